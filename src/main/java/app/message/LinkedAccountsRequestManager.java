/*
 * Singleton that keeps a thread-safe map of handlers keyed by string, which LinkedAccountsManager
 * fills under fb_page and ig_professional. It also starts the fetch of linked accounts, with a
 * LinkedAccountsFetchCallback that holds this manager.
 */
package app.message;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class LinkedAccountsRequestManager {
    public final Map pendingCallbacks;
    public static volatile LinkedAccountsRequestManager instance;
    public final LinkedAccountsRequestFactory requestFactory;

    public LinkedAccountsRequestManager(final LinkedAccountsRequestFactory requestFactory) {
        // Collections.synchronizedMap makes each single put or get atomic across threads.
        this.pendingCallbacks = Collections.synchronizedMap(new HashMap());
        this.requestFactory = requestFactory;
    }

    public static LinkedAccountsRequestManager getInstance() {
        if (LinkedAccountsRequestManager.instance == null) {
            synchronized (LinkedAccountsRequestManager.class) {
                if (LinkedAccountsRequestManager.instance == null) {
                    LinkedAccountsRequestManager.instance = new LinkedAccountsRequestManager(new LinkedAccountsRequestFactory(AbProps.getInstance(), MessageClient.getInstance()));
                }
            }
        }
        return LinkedAccountsRequestManager.instance;
    }

    public void fetchLinkedAccounts() {
        final LinkedAccountsRequestFactory requestFactory = this.requestFactory;
        // A new request is built on every call from the factory's messageClient and abProps.
        new LinkedAccountsFetchRequest(requestFactory.messageClient, requestFactory.abProps).execute(new LinkedAccountsFetchCallback(this));
    }
}
