/*
 * Fans out one successful linked-accounts response to the request manager's pending callbacks. On
 * code 0 the returned IqNode list is grouped by tag, and each pending entry's callback receives
 * the nodes whose tag equals its key, or an empty list if none match. A non-zero code notifies no
 * callback.
 */
package app.message;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class LinkedAccountsFetchCallback implements LinkResultListener {
    public final LinkedAccountsRequestManager requestManager;

    public LinkedAccountsFetchCallback(LinkedAccountsRequestManager requestManager) {
        this.requestManager = requestManager;
    }

    @Override
    public final void onLinkResult(LinkResult linkResult) {
        LinkedAccountsRequestManager linkedAccountsRequestManager = this.requestManager;
        if (linkResult.code == 0) {
            List list = (List) linkResult.data;
            // Group the returned nodes by their tag
            Map nodesByTag = new HashMap();
            Iterator nodeIterator = list.iterator();
            while (nodeIterator.hasNext()) {
                IqNode iqNode = (IqNode) nodeIterator.next();
                String tag = iqNode.tag;
                List tagNodes = (List) nodesByTag.get(tag);
                if (tagNodes == null) {
                    tagNodes = new ArrayList();
                    nodesByTag.put(tag, tagNodes);
                }
                // Nodes keep their response order within each tag, so get(0) in a handler is the
                // first node carrying that tag.
                tagNodes.add(iqNode);
            }
            // Every pending callback is called, even with no match; the fb page and ig profile
            // handlers in this package clear their store when they receive an empty list.
            Iterator entryIterator = linkedAccountsRequestManager.pendingCallbacks.entrySet().iterator();
            while (entryIterator.hasNext()) {
                Map.Entry entry = (Map.Entry) entryIterator.next();
                List entryNodes = (List) nodesByTag.get(entry.getKey());
                if (entryNodes == null) {
                    entryNodes = Collections.emptyList();
                }
                ((LinkedAccountsCallback) entry.getValue()).onLinkedAccountsLoaded(entryNodes);
            }
        }
    }
}
