/*
 * Foreground service that has the service component fill voiceCallFactory once, on its first
 * creation, and then continues with WaBaseFgService's own onCreate.
 */
package com.whatsapp.voipcalling;

import app.message.ServiceInjectorBase;
import app.message.VoiceCallFactory;
import app.message.WaBaseFgService;

/**
 * A background service of the app; it injects its members from the app's service component when
 * created.
 */
public class VoiceFGService extends WaBaseFgService {

    public VoiceCallFactory voiceCallFactory;

    @Override
    public void onCreate() {
        // This class doesn't declare injected, so it comes from a superclass; the check keeps
        // injection to once per instance.
        if (!injected) {
            injected = true;
            ((ServiceInjectorBase) generatedComponent()).injectVoiceFGService(this);
        }
        super.onCreate();
    }
}
