package app.message;

import com.google.android.gms.maps.model.LatLng;

/**
 * Map helpers.
 */
public final class MapUtils {
    private MapUtils() {
    }

    /**
     * The location's pin, or null when it has none.
     */
    public static LatLng toLatLng(AddressLocation location) {
        if (location == null || location.latitude == null || location.longitude == null) {
            return null;
        }
        return new LatLng(location.latitude, location.longitude);
    }
}
