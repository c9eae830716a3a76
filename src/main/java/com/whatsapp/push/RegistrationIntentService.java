/*
 * A service whose crash log, thread runner, preference cache, push registrar, chat lock and clock
 * members are all filled by one injection from the app's service component in onCreate.
 */
package com.whatsapp.push;

import app.message.BaseService;
import app.message.ChatLockManager;
import app.message.ClockProvider;
import app.message.CrashLogs;
import app.message.PreferenceCache;
import app.message.PushRegistrar;
import app.message.ServiceInjectorBase;
import app.message.ThreadRunner;

/**
 * A background service of the app; it injects its members from the app's service component when
 * created.
 */
public class RegistrationIntentService extends BaseService {

    public boolean injected;
    public CrashLogs crashLogs;
    public ThreadRunner threadRunner;
    public PreferenceCache preferenceCache;
    public PushRegistrar pushRegistrar;
    public ChatLockManager chatLockManager;
    public ClockProvider clockProvider;

    @Override
    public void onCreate() {
        // Injection runs once per instance and before super.onCreate, so the members are already
        // set when the base class runs.
        if (!injected) {
            injected = true;
            ((ServiceInjectorBase) generatedComponent()).injectRegistrationIntentService(this);
        }
        super.onCreate();
    }
}
