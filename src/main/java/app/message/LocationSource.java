/*
 * Provides one lazily created LocationSource by double-checked locking, and uses PackageManager to
 * check whether the package com.google.android.gms is installed.
 */
package app.message;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * The device's location source; the address finder holds it.
 */
public class LocationSource {
    public static volatile LocationSource instance;

    public static LocationSource getInstance() {
        if (instance == null) {
            synchronized (LocationSource.class) {
                if (instance == null) {
                    instance = new LocationSource();
                }
            }
        }
        return instance;
    }

    /**
     * True when the device has the maps service that the Google map screens need.
     */
    public boolean isGoogleMapsAvailable(Context context) {
        try {
            // Any installed version counts, and NameNotFoundException means the package is absent;
            // flag 0 asks for no extra package details.
            context.getPackageManager().getPackageInfo("com.google.android.gms", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
