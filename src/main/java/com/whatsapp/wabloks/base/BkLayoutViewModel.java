/*
 * Loads server layouts for a screen and publishes them as ScreenResult values through the result
 * LiveData. loadScreen picks a LayoutSource from the registry by screen name, registering a
 * ScreenLoader over the MessageClient instance when the name has none. It hands the source a
 * BkLayoutLoadCallback tied to this model and a fresh ScreenResult. postResult sets the message
 * and posts, so it can be called from any thread; observers see only the latest posted value. The
 * constructor only stores its collaborators.
 */
package com.whatsapp.wabloks.base;

import androidx.lifecycle.MutableLiveData;

import java.util.HashMap;

import app.message.AbProps;
import app.message.BloksConfig;
import app.message.BkLayoutLoadCallback;
import app.message.BloksLogger;
import app.message.LazyHolder;
import app.message.LayoutSource;
import app.message.LazyValue;
import app.message.MessageClient;
import app.message.ScreenLoader;
import app.message.ScreenResult;
import app.message.ShopsCartSource;
import app.message.ShopsDataSource;
import app.message.ShopsOrderSource;
import app.message.ViewModelBase;
import app.message.ViewModelRegistry;
import app.message.WorkerExecutor;

/**
 * The view model of a screen laid out from a server layout; screenName names that screen. It loads
 * the screen's layout from where the registry says and posts the result.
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
    /**
     * Overwritten on every loadScreen, so it holds the most recently requested name, not
     * necessarily the one whose result is in result.
     */
    public String screenName;
    /**
     * Maps screen names to suppliers of LayoutSource; entries persist across loads on this
     * instance.
     */
    public final ViewModelRegistry registry = new ViewModelRegistry();
    /**
     * Last posted screen result; BkFragment's failure callback reads its message.
     */
    public final MutableLiveData<ScreenResult> result = new MutableLiveData<>();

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

    /** Loads the screen of this name with its params; a screen no registry entry names loads from the server. */
    public void loadScreen(String name, HashMap params) {
        screenName = name;
        // putIfAbsent keeps any provider already registered for the name, so only unregistered
        // names fall back to the default. That lambda builds a new ScreenLoader on every get, so
        // each such load uses a fresh loader.
        registry.providers.putIfAbsent(name, () -> new ScreenLoader(MessageClient.getInstance()));
        // A provider that returns anything other than a LayoutSource makes this cast throw
        // ClassCastException.
        LayoutSource source = (LayoutSource) registry.providers.get(name).get();
        // Each load gets its own ScreenResult, so results of earlier loads stay separate objects.
        source.load(name, params, new BkLayoutLoadCallback(this, new ScreenResult(), name));
    }

    public void postResult(ScreenResult screen, String message) {
        // Mutates the screen it is given before posting it. postValue delivers on the main thread
        // later, so observers read the message set here.
        screen.message = message;
        result.postValue(screen);
    }
}
