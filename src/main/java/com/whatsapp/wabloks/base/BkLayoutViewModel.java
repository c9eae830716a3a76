package com.whatsapp.wabloks.base;

import app.message.AbProps;
import app.message.BloksConfig;
import app.message.BloksLogger;
import app.message.LazyHolder;
import app.message.LazyValue;
import app.message.ShopsCartSource;
import app.message.ShopsDataSource;
import app.message.ShopsOrderSource;
import app.message.ViewModelBase;
import app.message.WorkerExecutor;

/**
 * The view model of a screen laid out from a server layout; screenName names that screen.
 */
public class BkLayoutViewModel extends ViewModelBase {
    public final WorkerExecutor executor;
    public final BloksConfig bloksConfig;
    public final ShopsDataSource shopsDataSource;
    public final AbProps abProps;
    public final LazyValue registration;
    public final BloksLogger bloksLogger;
    public final LazyHolder loggerProvider;
    public final ShopsCartSource shopsCartSource;
    public final ShopsOrderSource shopsOrderSource;
    public String screenName;

    public BkLayoutViewModel(WorkerExecutor executor, BloksConfig bloksConfig, ShopsDataSource shopsDataSource,
            AbProps abProps, LazyValue registration, BloksLogger bloksLogger, LazyHolder loggerProvider,
            ShopsCartSource shopsCartSource, ShopsOrderSource shopsOrderSource) {
        this.executor = executor;
        this.bloksConfig = bloksConfig;
        this.shopsDataSource = shopsDataSource;
        this.abProps = abProps;
        this.registration = registration;
        this.bloksLogger = bloksLogger;
        this.loggerProvider = loggerProvider;
        this.shopsCartSource = shopsCartSource;
        this.shopsOrderSource = shopsOrderSource;
    }
}
