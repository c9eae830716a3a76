/*
 * The view model for the linked accounts dialog. It takes the fb account and ig profile live
 * values from the manager and merges them into linkedState, which is rebuilt whenever either
 * source changes. Three status mediators each mirror a mutable source with an initial value, and
 * result handlers elsewhere set those statuses and detach the sources they added.
 */
package app.message;

public class LinkedAccountsDialogState extends ViewModelBase {
    public final LinkedAccountsManager accountManager;
    public LiveValue fbAccountLive;
    public LiveValue igProfileLive;
    public final MediatorLiveValue importStatus = new MediatorLiveValue();
    public final MutableLiveValue importStatusSource;
    public final MediatorLiveValue linkedState;
    public final MediatorLiveValue primaryStatus = new MediatorLiveValue();
    public final MutableLiveValue primaryStatusSource = new MutableLiveValue(0);
    public final MediatorLiveValue secondaryStatus = new MediatorLiveValue();
    public final MutableLiveValue secondaryStatusSource = new MutableLiveValue(0);

    public LinkedAccountsDialogState(final LinkedAccountsManager linkedAccountManager) {
        this.importStatusSource = new MutableLiveValue(new LinkedAccountsDialogEvent(0, 0));
        this.accountManager = linkedAccountManager;
        this.fbAccountLive = linkedAccountManager.getFbLinkedAccountLiveData();
        final IgLinkedAccountStore store = linkedAccountManager.igLinkedAccountStore;
        // load() runs before liveData is captured, so igProfileLive is taken from an already
        // loaded store.
        store.load();
        this.igProfileLive = store.liveData;
        this.linkedState = new MediatorLiveValue();
        // Both observers rebuild the same LinkedAccountsState from both values, so a change on
        // either side refreshes the combined state.
        this.linkedState.addSource(this.fbAccountLive, new LinkedStateCombiner(this));
        this.linkedState.addSource(this.igProfileLive, new LinkedStateRefresher(this));
        // Each mediator mirrors its source, so primaryStatus and secondaryStatus start at 0 and
        // importStatus starts at event (0, 0).
        this.primaryStatus.addSource(this.primaryStatusSource, this.primaryStatus::setValue);
        this.secondaryStatus.addSource(this.secondaryStatusSource, this.secondaryStatus::setValue);
        this.importStatus.addSource(this.importStatusSource, this.importStatus::setValue);
    }

    public void refreshImportStatus() {
        FbLinkedAccount fbLinkedAccount = (FbLinkedAccount) this.fbAccountLive.getValue();
        LiveValue liveValue = this.linkedState;
        // Does nothing until linkedState holds a state with the fb page linked and the fb account
        // is non-null. Then status import gives event 2, and any other status gives event 1.
        if (liveValue.getValue() == null || !((LinkedAccountsState) liveValue.getValue()).fbPageIsLinked || fbLinkedAccount == null) {
            return;
        }
        this.importStatusSource.setValue("import".equals(fbLinkedAccount.status) ? new LinkedAccountsDialogEvent(2, 0) : new LinkedAccountsDialogEvent(1, 0));
    }
}
