/*
 * Helper for spacing a dialog inside its window.
 */
package app.message;

import android.app.Dialog;

public class LayoutUtils {

    /** Keeps the dialog's content away from the screen's edges. */
    public static void setMargins(Dialog dialog, int left, int top, int right, int bottom) {
        // Pads the window's decor view by the given pixel amounts; the dialog must already have a
        // window.
        dialog.getWindow().getDecorView().setPadding(left, top, right, bottom);
    }
}
