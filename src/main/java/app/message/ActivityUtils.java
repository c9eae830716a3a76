package app.message;

import android.view.View;

/**
 * Prepares an inflated catalog row.
 */
public final class ActivityUtils {
    private ActivityUtils() {
    }

    /** Makes the row take clicks and long presses. */
    public static void setupView(View view) {
        view.setClickable(true);
        view.setLongClickable(true);
    }
}
