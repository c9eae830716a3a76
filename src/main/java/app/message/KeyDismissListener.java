/*
 * Makes the Back key close the shared text preview fragment's popup before the dialog: while the
 * popup is showing, Back dismisses only the popup.
 */
package app.message;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.whatsapp.contact.picker.SharedTextPreviewDialogFragment;

public final class KeyDismissListener implements DialogInterface.OnKeyListener {
    public final SharedTextPreviewDialogFragment fragment;

    public KeyDismissListener(SharedTextPreviewDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onKey(DialogInterface dc, int keycode, KeyEvent event) {
        SharedTextPreviewDialogFragment fragment = this.fragment;
        // Returning true consumes Back, so the dialog stays open.
        if (keycode == KeyEvent.KEYCODE_BACK && fragment.popup.isShowing()) {
            fragment.popup.dismiss();
            return true;
        }
        // Any other key, and Back with no popup showing, is left to the dialog's default handling.
        return false;
    }
}
