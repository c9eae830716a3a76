package app.message;

import android.app.Activity;
import android.content.Context;

/**
 * Finds the activity behind a context.
 */
public final class ContextUtils {
    private ContextUtils() {
    }

    /** The activity, or null when the context has none. */
    public static Activity getActivity(Context context) {
        return ActivityHelper.fromContext(context);
    }
}
