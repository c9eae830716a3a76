/*
 * Sending failures are known at once from execute's return value and become -1 on errorLiveData.
 * Server answers arrive later through the request callbacks.
 */
package app.message;

import com.whatsapp.connectedaccounts.ConnectedAccountsActivity;

/**
 * Links the business to its page and unlinks it. Linking asks the server for a link code and
 * sets the page's linking address on resultLiveData, or the error code on errorLiveData;
 * unlinking sets its result on resultLiveData, or -1 on errorLiveData when it could not be sent.
 */
public class ConnectFacebookController extends ViewModelBase {
    public final MutableLiveValue resultLiveData = new MutableLiveValue();
    public final MutableLiveValue errorLiveData = new MutableLiveValue();
    public final LinkedAccountsManager manager = LinkedAccountsManager.getInstance();
    public final MeManager meManager = MeManager.getInstance();

    /** Asks for a link code, then hands on to the callback while the answer is awaited. */
    public void connect(ConnectFacebookCallback callback) {
        boolean sent = new LinkCodeRequest(this.manager.messageClient, "fb_page").execute(result -> {
            // A nonzero result code is passed on unchanged, and no address is built.
            if (result.code != 0) {
                this.errorLiveData.setValue(result.code);
                return;
            }
            // The phone number comes from the current user's jid and goes into the address next to
            // the code.
            String phone = LinkCodeRequest.phone(this.meManager.getJid());
            this.resultLiveData.setValue(FacebookLinkUtils.buildFacebookLinkUri(LinkCodeRequest.code(result), phone, ConnectedAccountsActivity.VALUE_PROP, null).toString());
        });
        if (!sent) {
            this.errorLiveData.setValue(-1);
        }
        // Runs right after sending, before any answer and even when sending failed. The callback
        // therefore never waits for resultLiveData or errorLiveData.
        callback.run();
    }

    public void unlink(FbLinkedAccount page) {
        // FbLinkCallback is given the manager and resultLiveData, so the unlink answer lands
        // there.
        if (!new FbLinkRequest(this.manager.messageClient, this.manager.abProps, page).execute(new FbLinkCallback(this.manager, this.resultLiveData))) {
            this.errorLiveData.setValue(-1);
        }
    }
}
