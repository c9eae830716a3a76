/*
 * Keeps the selected collection ids in insertion order and sends their deletion through the
 * request's protocol factory. On an answer it reads the deleted ids back and drops them from the
 * management cache and the catalog cache, each under that cache's own lock. It then posts a
 * deletion task on the UI, and the screen hears through deleteFailedState and deletedState.
 */
package app.message;

import com.whatsapp.biz.collection.management.view.activity.CollectionManagementActivity;
import com.whatsapp.jid.UserJid;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The collections selected on the collection management screen, and their delete.
 */
public class CollectionSelection {
    public final Set items = new LinkedHashSet();
    /**
     * The same set object as items, not a copy, so changes through either name show in both.
     */
    public final Set selectedProductIds = items;
    public final DeleteCollectionsRequest request = new DeleteCollectionsRequest(new DeleteCollectionsProtocolFactory());

    /**
     * Deletes the selected collections; the screen hears, while they are still selected, a
     * CollectionDeleteResult when some or all of them did not go, then the ids that went.
     */
    public void delete(CollectionManagementActivity activity, UserJid jid, int source) {
        // A snapshot of the ids sent, so the later comparison uses the count asked for even if the
        // selection changes while waiting.
        List asked = new ArrayList(this.items);
        this.request.deleteProtocolFactory.send(jid, asked, new CollectionEditListener() {
            @Override
            public void onSuccess(String iqId, IqNode answer) {
                List deleted = new ArrayList();
                for (Object node : answer.getChild("collection_delete").getChildren("collection")) {
                    deleted.add(((IqNode) node).getAttribute("id").value);
                }
                CollectionManagementCache cache = CollectionManagementCache.getInstance();
                synchronized (cache) {
                    cache.store.collections.removeIf(collection -> deleted.contains(((CollectionInfo) collection).id));
                }
                CatalogCacheManager catalogCache = CatalogCacheManager.getInstance();
                synchronized (catalogCache) {
                    catalogCache.getBucket(jid).collections.keySet().removeAll(deleted);
                }
                GlobalUi.getInstance().post(new CollectionDeletedTask(new CollectionDeleteTaskOwner(CollectionObservers.getInstance(), source), deleted));
                // Partial success: asking for 3 ids and getting 2 back posts a failure result with
                // a null code and those 2 ids, and the 2 are still posted on deletedState.
                if (deleted.size() < asked.size()) {
                    activity.deleteFailedState.post(new CollectionDeleteResult(null, deleted));
                }
                activity.deletedState.post(deleted);
            }

            @Override
            public void onError(String iqId, IqNode answer) {
                // Only an error answer carries a code read from it; a delivery failure posts null
                // instead. Both report an empty deleted list.
                activity.deleteFailedState.post(new CollectionDeleteResult(ProductService.errorCode(answer), new ArrayList()));
            }

            @Override
            public void onDeliveryFailure(String iqId) {
                activity.deleteFailedState.post(new CollectionDeleteResult(null, new ArrayList()));
            }
        });
    }
}
