/*
 * Process-wide holder for linked-account work. It keeps the Fb and Ig account stores plus the
 * messageClient and abProps that request classes need. When built, it registers its request
 * handlers with the request manager. Dialog listeners reach it through
 * LinkedAccountsDialogState.accountManager and pass its messageClient and abProps into new
 * requests.
 */
package app.message;

public class LinkedAccountsManager {
    public final AbProps abProps;
    public static volatile LinkedAccountsManager instance;
    public final FbLinkedAccountStore fbLinkedAccountStore;
    public final MessageClient messageClient;
    public final IgLinkedAccountStore igLinkedAccountStore;

    public LinkedAccountsManager(final AbProps abProps, final MessageClient messageClient, final FbLinkedAccountStore fbLinkedAccountStore, final IgLinkedAccountStore igLinkedAccountStore, final LinkedAccountsRequestManager linkedAccountsRequestManager) {
        this.abProps = abProps;
        this.messageClient = messageClient;
        this.fbLinkedAccountStore = fbLinkedAccountStore;
        this.igLinkedAccountStore = igLinkedAccountStore;
        // Building a manager writes into the request manager's shared map. A second construction
        // would replace both entries, because put overwrites an existing key.
        linkedAccountsRequestManager.pendingCallbacks.put("fb_page", new FbPageRequestHandler(this));
        linkedAccountsRequestManager.pendingCallbacks.put("ig_professional", new IgProfileRequestHandler(this));
    }

    /**
     * Double-checked locking on the volatile field: the inner check stops two threads that both
     * saw null from each building a manager. The IgLinkedAccountStore singleton is created here
     * the same way if it is still absent.
     */
    public static LinkedAccountsManager getInstance() {
        if (LinkedAccountsManager.instance == null) {
            synchronized (LinkedAccountsManager.class) {
                if (LinkedAccountsManager.instance == null) {
                    final AbProps abProps = AbProps.getInstance();
                    final MessageClient messageClient = MessageClient.getInstance();
                    final FbLinkedAccountStore fbLinkedAccountStore = FbLinkedAccountStore.getInstance();
                    if (IgLinkedAccountStore.instance == null) {
                        synchronized (IgLinkedAccountStore.class) {
                            if (IgLinkedAccountStore.instance == null) {
                                IgLinkedAccountStore.instance = new IgLinkedAccountStore(IgLinkedAccountStorage.getInstance());
                            }
                        }
                    }
                    LinkedAccountsManager.instance = new LinkedAccountsManager(abProps, messageClient, fbLinkedAccountStore, IgLinkedAccountStore.instance, LinkedAccountsRequestManager.getInstance());
                }
            }
        }
        return LinkedAccountsManager.instance;
    }

    public LiveData getFbLinkedAccountLiveData() {
        final FbLinkedAccountStore fbLinkedAccountStore = this.fbLinkedAccountStore;
        // Every call triggers a refresh before the same store LiveData is returned.
        fbLinkedAccountStore.refresh();
        return fbLinkedAccountStore.liveData;
    }

    public LiveData unlinkFbAccount(final FbLinkedAccount fbLinkedAccount) {
        final MutableLiveData result = new MutableLiveData();
        // Returns null when execute reports false. Otherwise it returns the LiveData that
        // FbAccountFetchCallback was handed to fill.
        return (!new FbAccountFetchRequest(this.messageClient, this.abProps, fbLinkedAccount).execute(new FbAccountFetchCallback(this, fbLinkedAccount, result))) ? null : result;
    }

    public boolean isImportEnabled() {
        final FbLinkedAccount fbLinkedAccount = (FbLinkedAccount)this.getFbLinkedAccountLiveData().getValue();
        // True only when an account is present and its status equals "import" exactly. A null
        // status or "disable" gives false.
        return fbLinkedAccount != null && "import".equals(fbLinkedAccount.status);
    }
}
