/*
 * Runs the contacts sync adapter service; on the first onCreate it fills its crash log and sync
 * adapter fields from the service component, before the base class's onCreate runs.
 */
package com.whatsapp.contact.sync;

import app.message.AccountSyncAdapter;
import app.message.BaseService;
import app.message.CrashLogs;
import app.message.ServiceInjectorBase;

/**
 * A background service of the app; it injects its members from the app's service component when
 * created.
 */
public class ContactsSyncAdapterService extends BaseService {

    public boolean injected;
    public CrashLogs crashLogs;
    public AccountSyncAdapter accountSyncAdapter;

    @Override
    public void onCreate() {
        // The flag stops a repeated onCreate from injecting again. Injecting before super.onCreate
        // puts the members in place before the base class runs.
        if (!injected) {
            injected = true;
            ((ServiceInjectorBase) generatedComponent()).injectContactsSyncAdapterService(this);
        }
        super.onCreate();
    }
}
