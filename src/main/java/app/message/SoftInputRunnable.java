/*
 * Resets the shared text preview dialog's input state. It sets the window's soft input mode to
 * leave keyboard visibility unchanged. If the controller is showing, it hides the keyboard and
 * dismisses the controller. It then reloads the entry text while keeping its selection and records
 * the entry's on-screen touch bounds.
 */
package app.message;

import android.graphics.Rect;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import com.whatsapp.contact.picker.SharedTextPreviewDialogFragment;

public final class SoftInputRunnable implements Runnable {
    public final SharedTextPreviewDialogFragment fragment;
    public final SoftInputController controller;

    public SoftInputRunnable(SharedTextPreviewDialogFragment fragment, SoftInputController controller) {
        this.fragment = fragment;
        this.controller = controller;
    }

    @Override
    public final void run() {
        SharedTextPreviewDialogFragment fragment = this.fragment;
        SoftInputController controller = this.controller;
        
        fragment.requireDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
        
        if (controller.isShowing()) {
            InputMethodManager inputMethodManager = fragment.systemServices.getInputMethodManager();
            
            // If no input method manager is available, only the controller is dismissed.
            if (inputMethodManager != null) {
                inputMethodManager.hideSoftInputFromWindow(fragment.entry.getWindowToken(), 0);
            }
            controller.dismiss(true);
        }

        // The selection is saved before setText because setting the text resets the cursor;
        // restoring it afterwards keeps the user's place.
        int selectionStart = fragment.entry.getSelectionStart();
        int selectionEnd = fragment.entry.getSelectionEnd();

        fragment.entry.setText(fragment.entry.getStringText());
        fragment.entry.setSelection(selectionStart, selectionEnd);

        int[] array = new int[2];
        int[] array2 = new int[2];

        // For an entry at (16, 200) with width 300 and a footer whose top is at 900, the bounds
        // become left 16, top 200, right 316 and bottom 900.
        fragment.entry.getLocationOnScreen(array);
        fragment.footerView.getLocationOnScreen(array2);

        // Screen bounds from the entry's top-left corner down to the top of the footer view.
        fragment.entry.touchBounds = 
                new Rect(
                        array[0],
                        array[1],
                        array[0] + fragment.entry.getWidth(),
                        array2[1]);
    }
}
