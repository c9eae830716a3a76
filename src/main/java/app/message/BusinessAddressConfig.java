package app.message;

import android.content.Context;

/**
 * Whether the profile edits its address on the screen with the map: only where maps can be shown.
 */
public class BusinessAddressConfig {
    public final Context context;
    public final LocationSource locationSource;

    public BusinessAddressConfig(Context context, LocationSource locationSource) {
        this.context = context;
        this.locationSource = locationSource;
    }

    public boolean isEnabled() {
        return locationSource.isGoogleMapsAvailable(context);
    }
}
