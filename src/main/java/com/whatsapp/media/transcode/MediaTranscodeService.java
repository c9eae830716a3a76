/*
 * Declares the members this transcode service gets from the app's service component and fills them
 * once, when the service is created.
 */
package com.whatsapp.media.transcode;

import app.message.BaseService;
import app.message.ContactDisplayNameHelper;
import app.message.ContactManager;
import app.message.JobScheduler;
import app.message.NoOpListener;
import app.message.ServiceInjectorBase;

/**
 * A background service of the app; it injects its members from the app's service component when
 * created.
 */
public class MediaTranscodeService extends BaseService {

    public boolean injected;
    public ContactManager contactManager;
    public ContactDisplayNameHelper contactDisplayNameHelper;
    public NoOpListener listener;
    public JobScheduler jobScheduler;

    @Override
    public void onCreate() {
        // The flag guards against a second injection. Injection happens before super.onCreate(),
        // so the fields are filled by the time the base class's creation code runs.
        if (!injected) {
            injected = true;
            ((ServiceInjectorBase) generatedComponent()).injectMediaTranscodeService(this);
        }
        super.onCreate();
    }
}
