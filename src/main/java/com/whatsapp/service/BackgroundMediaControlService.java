/*
 * Injects its members once on first creation, and only then lets the base service run its own
 * onCreate.
 */
package com.whatsapp.service;

import app.message.BaseService;
import app.message.MediaControlStore;
import app.message.ServiceInjectorBase;

/**
 * A background service of the app; it injects its members from the app's service component when
 * created.
 */
public class BackgroundMediaControlService extends BaseService {

    /**
     * False until the first onCreate. Nothing here resets it, so a later onCreate on the same
     * instance skips injection.
     */
    public boolean injected;
    public MediaControlStore mediaControlStore;

    @Override
    public void onCreate() {
        if (!injected) {
            injected = true;
            ((ServiceInjectorBase) generatedComponent()).injectBackgroundMediaControlService(this);
        }
        super.onCreate();
    }
}
