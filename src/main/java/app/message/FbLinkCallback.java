/*
 * Handles a link result for the fb page. Code 0 clears the manager's stored FbLinkedAccount, and
 * every result, including failures, is then posted to the refresh target.
 */
package app.message;

public final class FbLinkCallback implements LinkResultListener {
    public final LinkedAccountsManager manager;
    public final MutableLiveValue refreshTarget;

    public FbLinkCallback(LinkedAccountsManager manager, MutableLiveValue refreshTarget) {
        this.manager = manager;
        this.refreshTarget = refreshTarget;
    }

    @Override
    public final void onLinkResult(LinkResult linkResult) {
        LinkedAccountsManager linkedAccountsManager = this.manager;
        MutableLiveValue mutableLiveValue = this.refreshTarget;
        if (linkResult.code == 0) {
            linkedAccountsManager.fbLinkedAccountStore.clear();
        }
        // Posting is unconditional, so observers see non-zero codes as well.
        mutableLiveValue.postValue(linkResult);
    }
}
