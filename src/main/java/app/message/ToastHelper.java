/*
 * Lets callers show a toast by resource id alone, and the toast is always Toast.LENGTH_SHORT.
 */
package app.message;

import android.widget.Toast;

/**
 * Shows a short toast of a string resource.
 */
public class ToastHelper {
    public final GlobalUi globalUi;

    public ToastHelper(GlobalUi globalUi) {
        this.globalUi = globalUi;
    }

    public void show(int messageId) {
        globalUi.showToast(messageId, Toast.LENGTH_SHORT);
    }
}
