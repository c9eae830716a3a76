/*
 * Dialog button listener that writes 0 into the shared secondaryStatusSource of its
 * LinkedAccountsDialogState for any button index.
 */
package app.message;

import android.content.DialogInterface;

public final class IgDismissClickListener
        implements DialogInterface.OnClickListener {
    public final LinkedAccountsDialogState dialogState;

    public IgDismissClickListener(LinkedAccountsDialogState linkedAccountsDialogState) {
        this.dialogState = linkedAccountsDialogState;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int n) {
        this.dialogState.secondaryStatusSource.setValue(0);
    }
}
