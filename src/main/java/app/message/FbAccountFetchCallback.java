/*
 * Handles the link result for one FbLinkedAccount. On code 0 it saves that account to the
 * manager's store; then, for every code, it posts the result to the refresh target.
 */
package app.message;

public final class FbAccountFetchCallback implements LinkResultListener {
    public final LinkedAccountsManager manager;
    public final FbLinkedAccount account;
    public final MutableLiveValue refreshTarget;

    public FbAccountFetchCallback(LinkedAccountsManager manager, FbLinkedAccount account, MutableLiveValue refreshTarget) {
        this.manager = manager;
        this.account = account;
        this.refreshTarget = refreshTarget;
    }

    @Override
    public final void onLinkResult(LinkResult linkResult) {
        LinkedAccountsManager linkedAccountsManager = this.manager;
        FbLinkedAccount linkedAccount = this.account;
        MutableLiveValue mutableLiveValue = this.refreshTarget;
        if (linkResult.code == 0) {
            linkedAccountsManager.fbLinkedAccountStore.save(linkedAccount);
        }
        // This runs on failure too, so observers of refreshTarget learn about every outcome, not
        // only successes.
        mutableLiveValue.postValue(linkResult);
    }
}
