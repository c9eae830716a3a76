/*
 * Handles the connect dialog's button. It either resumes a link already waiting on the dialog or
 * subscribes the dialog to the controller's outcome, which arrives through the controller's result
 * and error LiveData streams.
 */
package app.message;

import android.content.DialogInterface;

import com.whatsapp.connectedaccounts.fb.ConnectFacebookDialog;

public final class ConnectFacebookDialogListener implements DialogInterface.OnClickListener {
    public final ConnectFacebookController controller;
    public final ConnectFacebookDialog dialog;

    public ConnectFacebookDialogListener(ConnectFacebookDialog connectFacebookDialog, ConnectFacebookController connectFacebookController) {
        this.dialog = connectFacebookDialog;
        this.controller = connectFacebookController;
    }

    /**
     * A non-null pendingLink means there is nothing to wait for, so linking starts at once and the
     * controller is not observed. Otherwise the dialog is the lifecycle owner, so both observers
     * are removed when it is destroyed.
     */
    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        ConnectFacebookDialog connectFacebookDialog = this.dialog;
        ConnectFacebookController connectFacebookController = this.controller;
        String pendingLink = connectFacebookDialog.pendingLink;
        if (pendingLink != null) {
            connectFacebookDialog.startLinking(pendingLink);
            return;
        }
        connectFacebookController.resultLiveData.observe(connectFacebookDialog, new ConnectFacebookSuccessCallback(connectFacebookDialog));
        connectFacebookController.errorLiveData.observe(connectFacebookDialog, new ConnectFacebookErrorCallback(connectFacebookDialog));
    }
}
