/*
 * Dialog button listener that posts a fresh LinkedAccountsDialogEvent(0, 0) to the shared
 * importStatusSource, whichever button index is passed in.
 */
package app.message;

import android.content.DialogInterface;

public final class ImportErrorClickListener
        implements DialogInterface.OnClickListener {
    public final LinkedAccountsDialogState dialogState;

    public ImportErrorClickListener(LinkedAccountsDialogState linkedAccountsDialogState) {
        this.dialogState = linkedAccountsDialogState;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int n) {
        this.dialogState.importStatusSource.setValue(new LinkedAccountsDialogEvent(0, 0));
    }
}
