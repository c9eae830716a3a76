/*
 * Asks the app-wide context for the input method service on each call and casts the result.
 */
package app.message;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

/**
 * The device's system services; the product and quick reply screens hold it.
 */
public class SystemServices {
    public InputMethodManager getInputMethodManager() {
        return (InputMethodManager) AppContext.instance.context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }
}
