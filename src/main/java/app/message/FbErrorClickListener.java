/*
 * Dialog button listener that writes 0 into the shared primaryStatusSource of its
 * LinkedAccountsDialogState, whatever button index is passed in.
 */
package app.message;

import android.content.DialogInterface;

public final class FbErrorClickListener
        implements DialogInterface.OnClickListener {
    public final LinkedAccountsDialogState dialogState;

    public FbErrorClickListener(LinkedAccountsDialogState linkedAccountsDialogState) {
        this.dialogState = linkedAccountsDialogState;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int n) {
        this.dialogState.primaryStatusSource.setValue(0);
    }
}
