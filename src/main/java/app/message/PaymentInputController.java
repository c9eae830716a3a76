/*
 * Moves focus and the soft keyboard between two fields: mode 1 picks the amount view, and every
 * other value picks the note view.
 */
package app.message;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Which field of the payment view takes the keyboard: mode 1 the amount, mode 0 the note.
 */
public class PaymentInputController {
    public final View amountView;
    public final View noteView;
    /**
     * Holds the last mode set, even when the chosen field could not take focus.
     */
    public int mode;

    public PaymentInputController(View amountView, View noteView) {
        this.amountView = amountView;
        this.noteView = noteView;
    }

    public void setMode(int mode) {
        this.mode = mode;
        View field = mode == 1 ? amountView : noteView;
        // A field that can't take focus gets neither focus nor the keyboard; the flags value 0
        // asks for the keyboard with no extra options.
        if (field.isFocusable()) {
            field.requestFocus();
            ((InputMethodManager) field.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(field, 0);
        }
    }
}
