/*
 * Key listener that writes 0 into primaryStatusSource on the back key and returns false, so the
 * dialog still gets the key.
 */
package app.message;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class FbLinkKeyListener
        implements DialogInterface.OnKeyListener {
    public final LinkedAccountsDialogState dialogState;

    public FbLinkKeyListener(LinkedAccountsDialogState linkedAccountsDialogState) {
        this.dialogState = linkedAccountsDialogState;
    }

    @Override
    public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        LinkedAccountsDialogState linkedAccountsDialogState = this.dialogState;
        // The event action is not checked, so both the down and the up event of one back press can
        // reach this write.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            linkedAccountsDialogState.primaryStatusSource.setValue(0);
        }
        return false;
    }
}
