package app.message;

import android.app.Activity;
import android.util.Log;

/**
 * Activity helpers for dialog listeners.
 */
public final class ActivityUtils {
    private ActivityUtils() {
    }

    public static boolean isActivityDestroyed(Activity activity) {
        return activity == null || activity.isDestroyed();
    }

    /** True once the screen is going away, when it may show no more dialogs. */
    public static boolean isFinishingOrDestroyed(Activity activity) {
        return activity.isFinishing() || activity.isDestroyed();
    }

    /** Records how a picker dialog ended (1 ok, 2 confirmed, 3 dismissed) for the activity. */
    public static void logEvent(Activity activity, int code) {
        Log.i("ActivityUtils", activity.getClass().getSimpleName() + " event " + code);
    }
}
