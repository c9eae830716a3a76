package app.message;

import android.app.Activity;
import android.util.Log;
import android.view.View;

/**
 * Activity helpers for dialog listeners, and the preparing of an inflated catalog row.
 */
public final class ActivityUtils {
    private ActivityUtils() {
    }

    public static boolean isActivityDestroyed(Activity activity) {
        return activity == null || activity.isDestroyed();
    }

    /** Records how a picker dialog ended (1 ok, 2 confirmed, 3 dismissed) for the activity. */
    public static void logEvent(Activity activity, int code) {
        Log.i("ActivityUtils", activity.getClass().getSimpleName() + " event " + code);
    }

    /** Makes the row take clicks and long presses. */
    public static void setupView(View view) {
        view.setClickable(true);
        view.setLongClickable(true);
    }
}
