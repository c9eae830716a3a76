/*
 * Handles a link result for the ig profile. On code 0 it clears the manager's
 * igLinkedAccountStore, and for every code it posts the LinkResult to the refresh target, so
 * observers see failures as well.
 */
package app.message;

public final class IgLinkCallback implements LinkResultListener {
    public final LinkedAccountsManager manager;
    public final MutableLiveValue refreshTarget;

    public IgLinkCallback(LinkedAccountsManager linkedAccountsManager, MutableLiveValue mutableLiveValue) {
        this.manager = linkedAccountsManager;
        this.refreshTarget = mutableLiveValue;
    }

    @Override
    public final void onLinkResult(LinkResult linkResult) {
        LinkedAccountsManager linkedAccountsManager = this.manager;
        MutableLiveValue mutableLiveValue = this.refreshTarget;
        if (linkResult.code == 0) {
            linkedAccountsManager.igLinkedAccountStore.clear();
        }
        mutableLiveValue.postValue(linkResult);
    }
}
