/*
 * Has its executor, push token provider, listener, unsent queue and database helper filled in by
 * the service component. This happens on the first onCreate only, and before the base class's
 * onCreate runs; no other code here touches those fields.
 */
package com.whatsapp.service;

import app.message.BaseService;
import app.message.DatabaseHelper;
import app.message.ExecutorSupplier;
import app.message.NoOpListener;
import app.message.PushTokenProvider;
import app.message.ServiceInjectorBase;
import app.message.UnsentQueue;

/**
 * A background service of the app; it injects its members from the app's service component when
 * created.
 */
public class UnsentMessagesNetworkAvailableJob extends BaseService {

    /**
     * False until the first onCreate and never cleared here, so a second onCreate on the same
     * instance does not inject again.
     */
    public boolean injected;
    public ExecutorSupplier executor;
    public PushTokenProvider pushTokenProvider;
    public NoOpListener listener;
    public UnsentQueue unsentQueue;
    public DatabaseHelper databaseHelper;

    @Override
    public void onCreate() {
        if (!injected) {
            injected = true;
            ((ServiceInjectorBase) generatedComponent()).injectUnsentMessagesNetworkAvailableJob(this);
        }
        super.onCreate();
    }
}
