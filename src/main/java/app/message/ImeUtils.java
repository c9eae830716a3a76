/*
 * Hides the soft keyboard for the window that a given view is attached to, using the input method
 * service of the stored context.
 */
package app.message;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Hides the soft keyboard.
 */
public class ImeUtils {
    public final Context context;

    public ImeUtils(Context context) {
        this.context = context;
    }

    public void hideSoftInput(View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The service lookup can return null, and then the hide is simply skipped.
        if (imm != null) {
            // Flag 0 asks for no special hide behaviour.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
