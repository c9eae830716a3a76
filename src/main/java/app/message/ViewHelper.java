/*
 * Static shortcuts: animate() makes a fresh ViewAnimator on each call, and the accessibility
 * setter passes the mode straight to the view.
 */
package app.message;

import android.view.View;

/**
 * View helpers.
 */
public final class ViewHelper {
    public static ViewAnimator animate(View view) {
        return new ViewAnimator(view);
    }

    public static void setImportantForAccessibility(View view, int mode) {
        view.setImportantForAccessibility(mode);
    }
}
