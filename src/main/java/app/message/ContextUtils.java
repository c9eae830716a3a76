package app.message;

import android.app.Activity;
import android.content.Context;

/**
 * Finds the screen behind a context.
 */
public final class ContextUtils {
    private ContextUtils() {
    }

    /** The activity of the class that the context is or wraps, or null. */
    public static Object findActivity(Context context, Class cls) {
        return ActivityHelper.getFromContext(context, cls);
    }

    /** The activity, or null when the context has none. */
    public static Activity getActivity(Context context) {
        return ActivityHelper.fromContext(context);
    }
}
