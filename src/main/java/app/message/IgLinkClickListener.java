/*
 * Starts an Ig link request when the dialog button is pressed, provided igProfileLive holds a
 * value. The request is built from the manager's messageClient and abProps, and IgLinkCallback
 * fills a fresh MutableLiveData. That LiveData is then fed into secondaryStatus.
 */
package app.message;

import android.content.DialogInterface;

public final class IgLinkClickListener
        implements DialogInterface.OnClickListener {
    public final LinkedAccountsDialogState dialogState;

    public IgLinkClickListener(LinkedAccountsDialogState linkedAccountsDialogState) {
        this.dialogState = linkedAccountsDialogState;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int n) {
        LinkedAccountsDialogState linkedAccountsDialogState = this.dialogState;
        Object igLinkedAccount = linkedAccountsDialogState.igProfileLive.getValue();
        // An empty igProfileLive sets the status to 0 without building any request.
        if (igLinkedAccount == null) {
            linkedAccountsDialogState.secondaryStatusSource.setValue(0);
        } else {
            LinkedAccountsManager manager = linkedAccountsDialogState.accountManager;
            MutableLiveData result = new MutableLiveData();
            boolean bl = new IgLinkRequest(manager.messageClient, manager.abProps).execute(new IgLinkCallback(manager, result));
            // On true the status becomes 2 and result is attached to secondaryStatus via
            // IgLinkResultHandler. On false it falls back to 0.
            if (bl) {
                linkedAccountsDialogState.secondaryStatusSource.setValue(2);
                linkedAccountsDialogState.secondaryStatus.addSource(result, new IgLinkResultHandler(linkedAccountsDialogState, result));
            } else {
                linkedAccountsDialogState.secondaryStatusSource.setValue(0);
            }
        }
    }
}
