/*
 * Gives a background service its call manager. On the first onCreate it has the app's service
 * component fill its fields, then runs the base service's own setup.
 */
package com.whatsapp.voipcalling;

import app.message.BaseService;
import app.message.SelfManagedCallManager;
import app.message.ServiceInjectorBase;

/**
 * A background service of the app; it injects its members from the app's service component when
 * created.
 */
public class SelfManagedConnectionService extends BaseService {

    /**
     * Set before injecting, so a second onCreate on the same instance skips injection and keeps
     * the fields it already has.
     */
    public boolean injected;
    public SelfManagedCallManager selfManagedCallManager;

    @Override
    public void onCreate() {
        if (!injected) {
            injected = true;
            ((ServiceInjectorBase) generatedComponent()).injectSelfManagedConnectionService(this);
        }
        super.onCreate();
    }
}
