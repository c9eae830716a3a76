/*
 * Starts a link request for the loaded Fb account when the dialog button is pressed, and tracks it
 * through the shared LinkedAccountsDialogState. The account comes from fbAccountLive. The request
 * uses the manager's messageClient and abProps and reports into a fresh MutableLiveData through
 * FbLinkCallback.
 */
package app.message;

import android.content.DialogInterface;

public final class FbLinkClickListener
        implements DialogInterface.OnClickListener {
    public final LinkedAccountsDialogState dialogState;

    public FbLinkClickListener(LinkedAccountsDialogState linkedAccountsDialogState) {
        this.dialogState = linkedAccountsDialogState;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int n) {
        LinkedAccountsDialogState linkedAccountsDialogState = this.dialogState;
        FbLinkedAccount fbLinkedAccount = (FbLinkedAccount)linkedAccountsDialogState.fbAccountLive.getValue();
        // With no account loaded there is nothing to link, so the status is set to 0 and no
        // request is built.
        if (fbLinkedAccount == null) {
            linkedAccountsDialogState.primaryStatusSource.setValue(0);
        } else {
            LinkedAccountsManager manager = linkedAccountsDialogState.accountManager;
            MutableLiveData result = new MutableLiveData();
            boolean bl = new FbLinkRequest(manager.messageClient, manager.abProps, fbLinkedAccount).execute(new FbLinkCallback(manager, result));
            // On true the status becomes 2 and result is attached to primaryStatus through
            // FbLinkResultHandler. On false nothing is attached and the status is set to 0.
            if (bl) {
                linkedAccountsDialogState.primaryStatusSource.setValue(2);
                linkedAccountsDialogState.primaryStatus.addSource(result, new FbLinkResultHandler(linkedAccountsDialogState, result));
            } else {
                linkedAccountsDialogState.primaryStatusSource.setValue(0);
            }
        }
    }
}
