/*
 * Key listener that writes 0 into secondaryStatusSource on the back key and returns false, leaving
 * the key to the dialog.
 */
package app.message;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class IgErrorKeyListener
        implements DialogInterface.OnKeyListener {
    public final LinkedAccountsDialogState dialogState;

    public IgErrorKeyListener(LinkedAccountsDialogState linkedAccountsDialogState) {
        this.dialogState = linkedAccountsDialogState;
    }

    @Override
    public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        LinkedAccountsDialogState linkedAccountsDialogState = this.dialogState;
        // The action is not inspected, so both the press and the release of back can perform this
        // write.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            linkedAccountsDialogState.secondaryStatusSource.setValue(0);
        }
        return false;
    }
}
