/*
 * A service whose deviceInfo member is injected by the app's service component once, before the
 * base onCreate runs.
 */
package com.whatsapp.push;

import app.message.BaseService;
import app.message.DeviceInfo;
import app.message.ServiceInjectorBase;

/**
 * A background service of the app; it injects its members from the app's service component when
 * created.
 */
public class GcmListenerService extends BaseService {

    public boolean injected;
    public DeviceInfo deviceInfo;

    @Override
    public void onCreate() {
        // The flag stops a second onCreate call on the same instance from injecting again.
        if (!injected) {
            injected = true;
            ((ServiceInjectorBase) generatedComponent()).injectGcmListenerService(this);
        }
        super.onCreate();
    }
}
