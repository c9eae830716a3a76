/*
 * Stateless holder of a shared instance and a static airplane-mode check.
 */
package app.message;

import android.content.Context;
import android.provider.Settings;

/**
 * Tells the screens about the device's network state.
 */
public final class DefaultFlags {
    public static final DefaultFlags INSTANCE = new DefaultFlags();
    public static final DefaultFlags instance = INSTANCE;

    public static boolean isAirplaneModeOn(Context context) {
        // Reads the global setting and counts a missing value as 0, which means off.
        return Settings.Global.getInt(context.getContentResolver(), Settings.Global.AIRPLANE_MODE_ON, 0) != 0;
    }
}
