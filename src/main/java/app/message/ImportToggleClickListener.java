/*
 * Flips the Fb account's import status and starts a request for the flipped account, reporting
 * progress through importStatus. A missing account, a null from withStatus or a null LiveData from
 * the manager each post LinkedAccountsDialogEvent(0, 0) instead.
 */
package app.message;

import android.content.DialogInterface;

public final class ImportToggleClickListener
        implements DialogInterface.OnClickListener {
    public final LinkedAccountsDialogState dialogState;

    public ImportToggleClickListener(LinkedAccountsDialogState dialogState) {
        this.dialogState = dialogState;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int n) {
        LinkedAccountsDialogState linkedAccountsDialogState = this.dialogState;
        FbLinkedAccount fbLinkedAccount = (FbLinkedAccount)linkedAccountsDialogState.fbAccountLive.getValue();
        FbLinkedAccount updatedAccount;
        // A status of "import" becomes "disable". Any other status, including null, becomes
        // "import": for example "disable" turns into "import".
        if (fbLinkedAccount != null && (updatedAccount = FbLinkedAccount.withStatus(fbLinkedAccount, "import".equals(fbLinkedAccount.status) ? "disable" : "import")) != null) {
            LiveData result = linkedAccountsDialogState.accountManager.unlinkFbAccount(updatedAccount);
            // unlinkFbAccount returns null when its request's execute reports false, so no result
            // will arrive.
            if (result == null) {
                linkedAccountsDialogState.importStatusSource.setValue(new LinkedAccountsDialogEvent(0, 0));
            } else {
                // The event (3, 0) is posted, then the manager's LiveData is attached to
                // importStatus through ImportResultHandler, which also keeps updatedAccount.
                linkedAccountsDialogState.importStatusSource.setValue(new LinkedAccountsDialogEvent(3, 0));
                linkedAccountsDialogState.importStatus.addSource(result, new ImportResultHandler(linkedAccountsDialogState, updatedAccount, result));
            }
        } else {
            linkedAccountsDialogState.importStatusSource.setValue(new LinkedAccountsDialogEvent(0, 0));
        }
    }
}
