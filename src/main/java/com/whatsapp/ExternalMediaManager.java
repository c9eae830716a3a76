/*
 * Background service that gets its executor, logger, media store and scanner from the app's
 * service component when it is created.
 */
package com.whatsapp;

import app.message.BaseService;
import app.message.ExecutorSupplier;
import app.message.ExternalMediaStore;
import app.message.LoggerFactory;
import app.message.MediaScanner;
import app.message.ServiceInjectorBase;

/**
 * A background service of the app; it injects its members from the app's service component when
 * created.
 */
public class ExternalMediaManager extends BaseService {

    public boolean injected;
    public ExecutorSupplier executor;
    public LoggerFactory loggerFactory;
    public ExternalMediaStore externalMediaStore;
    public MediaScanner mediaScanner;

    @Override
    public void onCreate() {
        // The flag makes sure the members are injected only once, and before super.onCreate runs.
        if (!injected) {
            injected = true;
            ((ServiceInjectorBase) generatedComponent()).injectExternalMediaManager(this);
        }
        super.onCreate();
    }
}
