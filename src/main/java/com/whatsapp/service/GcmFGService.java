/*
 * Injects its foreground notifier once, guarded by a flag, and only then calls the base onCreate.
 */
package com.whatsapp.service;

import app.message.BaseService;
import app.message.ForegroundNotifier;
import app.message.ServiceInjectorBase;

/**
 * A background service of the app; it injects its members from the app's service component when
 * created.
 */
public class GcmFGService extends BaseService {

    /**
     * Set before injection so a repeated onCreate on this instance injects nothing again.
     */
    public boolean injected;
    public ForegroundNotifier foregroundNotifier;

    @Override
    public void onCreate() {
        if (!injected) {
            injected = true;
            ((ServiceInjectorBase) generatedComponent()).injectGcmFGService(this);
        }
        super.onCreate();
    }
}
