package app.message;

import android.app.Activity;
import android.util.Log;

/**
 * Helpers about a screen's state, for dialog listeners.
 */
public final class ActivityUtils {
    private ActivityUtils() {
    }

    /** True once the screen is finishing or destroyed, when it should show no more dialogs. */
    public static boolean isActivityClosing(Activity activity) {
        return activity.isFinishing() || activity.isDestroyed();
    }

    public static boolean isActivityDestroyed(Activity activity) {
        return activity == null || activity.isDestroyed();
    }

    /** Records how a picker dialog ended (1 ok, 2 confirmed, 3 dismissed) for the activity. */
    public static void logEvent(Activity activity, int code) {
        Log.i("ActivityUtils", activity.getClass().getSimpleName() + " event " + code);
    }
}
