package app.message;

import android.view.View;

/**
 * Lays a view out in the language's direction: 1 left to right, 0 right to left.
 */
public final class StringUtils {
    private StringUtils() {
    }

    public static void applyDirection(View view, int leftToRight) {
        view.setLayoutDirection(leftToRight == 1 ? View.LAYOUT_DIRECTION_LTR : View.LAYOUT_DIRECTION_RTL);
    }
}
