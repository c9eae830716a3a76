package app.message;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import java.io.IOException;

/**
 * Activity helpers for dialog listeners (checks on a screen's life before its dialogs are
 * touched), the layout values of the server-driven screens, and the preparing of an inflated
 * catalog row.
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

    /** Makes the row take clicks and long presses. */
    public static void setupView(View view) {
        view.setClickable(true);
        view.setLongClickable(true);
    }

    /** The alignment a layout names: auto, flex-start, center, flex-end or stretch. */
    public static LayoutAlign parseAlign(String value) throws IOException {
        switch (value) {
            case "auto":
                return LayoutAlign.AUTO;
            case "flex-start":
                return LayoutAlign.FLEX_START;
            case "center":
                return LayoutAlign.CENTER;
            case "flex-end":
                return LayoutAlign.FLEX_END;
            case "stretch":
                return LayoutAlign.STRETCH;
            default:
                throw new IOException("unknown align " + value);
        }
    }

    public static boolean isEmpty(CharSequence text) {
        return TextUtils.isEmpty(text);
    }
}
