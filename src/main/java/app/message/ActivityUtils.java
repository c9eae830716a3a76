package app.message;

import android.app.Activity;
import android.util.Log;

/**
 * Activity helpers for dialog listeners: checks on a screen's life before its dialogs are touched.
 */
public final class ActivityUtils {
    private ActivityUtils() {
    }

    public static boolean isActivityDestroyed(Activity activity) {
        return activity == null || activity.isDestroyed();
    }

    /** True while the screen is finishing or once it is destroyed. */
    public static boolean isClosing(Activity activity) {
        return activity.isFinishing() || activity.isDestroyed();
    }

    /** Records how a picker dialog ended (1 ok, 2 confirmed, 3 dismissed) for the activity. */
    public static void logEvent(Activity activity, int code) {
        Log.i("ActivityUtils", activity.getClass().getSimpleName() + " event " + code);
    }
}
