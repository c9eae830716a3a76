/*
 * Dialog button listener that writes 0 into the shared primaryStatusSource whatever button index
 * is passed, the same effect as FbErrorClickListener.
 */
package app.message;

import android.content.DialogInterface;

public final class SyncOkClickListener
        implements DialogInterface.OnClickListener {
    public final LinkedAccountsDialogState dialogState;

    public SyncOkClickListener(LinkedAccountsDialogState linkedAccountsDialogState) {
        this.dialogState = linkedAccountsDialogState;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int n) {
        this.dialogState.primaryStatusSource.setValue(0);
    }
}
