package app.message;

import android.app.Activity;

/**
 * Checks on a screen's life before its dialogs are touched.
 */
public final class ActivityUtils {
    private ActivityUtils() {
    }

    /** True once the screen is destroyed. */
    public static boolean isActivityDestroyed(Activity activity) {
        return activity.isDestroyed();
    }

    /** True while the screen is finishing or once it is destroyed. */
    public static boolean isClosing(Activity activity) {
        return activity.isFinishing() || activity.isDestroyed();
    }
}
