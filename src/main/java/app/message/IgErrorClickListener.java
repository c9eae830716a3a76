/*
 * Dialog button listener that sets secondaryStatusSource to 0, whichever button index is passed,
 * matching IgDismissClickListener.
 */
package app.message;

import android.content.DialogInterface;

public final class IgErrorClickListener
        implements DialogInterface.OnClickListener {
    public final LinkedAccountsDialogState dialogState;

    public IgErrorClickListener(LinkedAccountsDialogState linkedAccountsDialogState) {
        this.dialogState = linkedAccountsDialogState;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int n) {
        this.dialogState.secondaryStatusSource.setValue(0);
    }
}
