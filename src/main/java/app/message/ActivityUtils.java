package app.message;

import android.app.Activity;

/**
 * Helpers for screens.
 */
public final class ActivityUtils {
    private ActivityUtils() {
    }

    /** True once the screen is going away, when it may show no more dialogs. */
    public static boolean isFinishingOrDestroyed(Activity activity) {
        return activity.isFinishing() || activity.isDestroyed();
    }
}
