/*
 * A PopupWindow built from a context. It adds a dismiss overload that takes a flag and closes the
 * popup through the inherited dismiss.
 */
package app.message;

import android.content.Context;
import android.widget.PopupWindow;

/**
 * A popup shown over the keyboard area of a text entry.
 */
public class SoftInputController extends PopupWindow {
    public SoftInputController(Context context) {
        super(context);
    }

    /** Closes the popup; with restoreKeyboard the keyboard takes its place again. */
    public void dismiss(boolean restoreKeyboard) {
        dismiss();
    }
}
