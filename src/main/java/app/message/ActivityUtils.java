package app.message;

import android.app.Activity;

/**
 * Helpers about a screen's state.
 */
public final class ActivityUtils {
    private ActivityUtils() {
    }

    /** True once the screen is finishing or destroyed, when it should show no more dialogs. */
    public static boolean isActivityClosing(Activity activity) {
        return activity.isFinishing() || activity.isDestroyed();
    }
}
