/*
 * Thin wrappers over View calls. applyDirection gives left to right only when the flag is exactly
 * 1; any other value, such as 2 or -1, gives right to left.
 */
package app.message;

import android.view.View;

/**
 * Lays a view out in the language's direction (1 left to right, 0 right to left); the view
 * look-ups and accessibility settings that the rows share.
 */
public final class StringUtils {
    private StringUtils() {
    }

    public static void applyDirection(View view, int leftToRight) {
        view.setLayoutDirection(leftToRight == 1 ? View.LAYOUT_DIRECTION_LTR : View.LAYOUT_DIRECTION_RTL);
    }

    /**
     * findView and findViewById both pass straight to View.findViewById with the same id.
     */
    public static View findView(View view, int id) {
        return view.findViewById(id);
    }

    public static View findViewById(View view, int id) {
        return view.findViewById(id);
    }

    public static String getTransitionName(View view) {
        return view.getTransitionName();
    }

    public static void setImportantForAccessibility(View view, int mode) {
        view.setImportantForAccessibility(mode);
    }
}
