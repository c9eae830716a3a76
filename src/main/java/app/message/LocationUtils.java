/*
 * Finds the device's most recent known position by asking each enabled location provider in turn,
 * through one LocationUtils shared by the process.
 */
package app.message;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

/**
 * The device's location services.
 */
public class LocationUtils {
    public static volatile LocationUtils instance;

    public static LocationUtils getInstance() {
        if (instance == null) {
            synchronized (LocationUtils.class) {
                if (instance == null) {
                    instance = new LocationUtils();
                }
            }
        }
        return instance;
    }

    /**
     * The last position a provider knew, or null when none has one or it may not be read.
     */
    public Location getLastLocation(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        try {
            // getProviders(true) lists only enabled providers; the first one that has a cached fix
            // wins, in the order the manager returns them, and no fresh fix is ever requested.
            for (String provider : manager.getProviders(true)) {
                Location location = manager.getLastKnownLocation(provider);
                if (location != null) {
                    return location;
                }
            }
        } catch (SecurityException e) {
            // A SecurityException from any provider ends the whole search, even if a later
            // provider could have answered.
            return null;
        }
        return null;
    }
}
