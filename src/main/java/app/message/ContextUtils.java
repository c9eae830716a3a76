package app.message;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

/**
 * Helpers about contexts.
 */
public final class ContextUtils {
    private ContextUtils() {
    }

    /** The activity of the given type that the context is or wraps, or null. */
    public static Activity findActivity(Context context, Class<? extends Activity> type) {
        while (context instanceof ContextWrapper) {
            if (type.isInstance(context)) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
