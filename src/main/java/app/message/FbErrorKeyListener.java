/*
 * Key listener for a dialog that writes 0 into the shared primaryStatusSource when the back key
 * arrives, the same value FbErrorClickListener writes on a button press.
 */
package app.message;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class FbErrorKeyListener
        implements DialogInterface.OnKeyListener {
    public final LinkedAccountsDialogState dialogState;

    public FbErrorKeyListener(LinkedAccountsDialogState linkedAccountsDialogState) {
        this.dialogState = linkedAccountsDialogState;
    }

    @Override
    public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        LinkedAccountsDialogState linkedAccountsDialogState = this.dialogState;
        // The event's action is not checked, so a back press and its release can each trigger the
        // write.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            linkedAccountsDialogState.primaryStatusSource.setValue(0);
        }
        return false;
    }
}
