/*
 * Dialog button listener that posts a new LinkedAccountsDialogEvent(0, 0) to importStatusSource
 * for any button. Each click creates a new event object.
 */
package app.message;

import android.content.DialogInterface;

public final class ImportDialogCancelListener
        implements DialogInterface.OnClickListener {
    public final LinkedAccountsDialogState dialogState;

    public ImportDialogCancelListener(LinkedAccountsDialogState linkedAccountsDialogState) {
        this.dialogState = linkedAccountsDialogState;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int n) {
        this.dialogState.importStatusSource.setValue(new LinkedAccountsDialogEvent(0, 0));
    }
}
