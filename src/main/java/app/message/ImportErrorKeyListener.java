/*
 * Key listener that posts LinkedAccountsDialogEvent(0, 0) to importStatusSource on the back key.
 * It returns false so the dialog keeps its own key handling.
 */
package app.message;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class ImportErrorKeyListener
        implements DialogInterface.OnKeyListener {
    public final LinkedAccountsDialogState dialogState;

    public ImportErrorKeyListener(LinkedAccountsDialogState linkedAccountsDialogState) {
        this.dialogState = linkedAccountsDialogState;
    }

    @Override
    public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        LinkedAccountsDialogState linkedAccountsDialogState = this.dialogState;
        // Down and up events are not told apart, so this can post twice for one back press.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            linkedAccountsDialogState.importStatusSource.setValue(new LinkedAccountsDialogEvent(0, 0));
        }
        return false;
    }
}
