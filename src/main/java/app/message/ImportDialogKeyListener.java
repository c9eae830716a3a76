/*
 * Key listener that posts a new LinkedAccountsDialogEvent(0, 0) to importStatusSource on the back
 * key, with the same effect as ImportDialogCancelListener.
 */
package app.message;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class ImportDialogKeyListener
        implements DialogInterface.OnKeyListener {
    public final LinkedAccountsDialogState dialogState;

    public ImportDialogKeyListener(LinkedAccountsDialogState linkedAccountsDialogState) {
        this.dialogState = linkedAccountsDialogState;
    }

    @Override
    public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        LinkedAccountsDialogState linkedAccountsDialogState = this.dialogState;
        // Returning false lets the dialog still handle the key itself.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The event action is not checked, so a single back press can post two separate
            // events, one on the down event and one on the up event.
            linkedAccountsDialogState.importStatusSource.setValue(new LinkedAccountsDialogEvent(0, 0));
        }
        return false;
    }
}
