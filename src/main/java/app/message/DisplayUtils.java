/*
 * A static helper; the width is read from the display metrics on every call and is not cached.
 */
package app.message;

import android.content.Context;

/**
 * Helpers about the screen.
 */
public final class DisplayUtils {
    private DisplayUtils() {
    }

    /** The screen's width in pixels. */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
