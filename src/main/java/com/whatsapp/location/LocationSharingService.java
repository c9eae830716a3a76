/*
 * Declares the members this location-sharing service gets from the app's service component and
 * fills them once when the service is created.
 */
package com.whatsapp.location;

import app.message.ApplicationContextHolder;
import app.message.BaseService;
import app.message.ChatLockManager;
import app.message.ClockProvider;
import app.message.DeviceInfo;
import app.message.LocationPublisher;
import app.message.LocationSource;
import app.message.LocationTracker;
import app.message.MediaDownloader;
import app.message.MediaThumbnailLoader;
import app.message.ServiceInjectorBase;
import app.message.ThreadRunner;

/**
 * A background service of the app; it injects its members from the app's service component when
 * created.
 */
public class LocationSharingService extends BaseService {

    /**
     * Guards against a second injection into the same instance.
     */
    public boolean injected;
    public ApplicationContextHolder appContextHolder;
    public ChatLockManager chatLockManager;
    public LocationTracker locationTracker;
    public ClockProvider clockProvider;
    public MediaThumbnailLoader mediaThumbnailLoader;
    public MediaDownloader mediaDownloader;
    public LocationSource locationSource;
    public ThreadRunner threadRunner;
    public LocationPublisher locationPublisher;
    public DeviceInfo deviceInfo;

    @Override
    public void onCreate() {
        // Injection comes before super.onCreate(), so the fields are already set when the base
        // class's creation code runs.
        if (!injected) {
            injected = true;
            ((ServiceInjectorBase) generatedComponent()).injectLocationSharingService(this);
        }
        super.onCreate();
    }
}
