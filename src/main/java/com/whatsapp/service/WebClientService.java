/*
 * Has its foreground notifier and web client state injected once, on the first onCreate, before
 * the base service's own onCreate runs.
 */
package com.whatsapp.service;

import app.message.BaseService;
import app.message.ForegroundNotifier;
import app.message.ServiceInjectorBase;
import app.message.WebClientState;

/**
 * A background service of the app; it injects its members from the app's service component when
 * created.
 */
public class WebClientService extends BaseService {

    /**
     * Flipped before the injection call, so injection happens at most once per instance.
     */
    public boolean injected;
    public ForegroundNotifier foregroundNotifier;
    public WebClientState webClientState;

    @Override
    public void onCreate() {
        if (!injected) {
            injected = true;
            ((ServiceInjectorBase) generatedComponent()).injectWebClientService(this);
        }
        super.onCreate();
    }
}
