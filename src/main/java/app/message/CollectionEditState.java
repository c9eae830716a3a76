/*
 * Keeps one collection's editing state as insertion-ordered id sets and drives two server calls.
 * loadMore looks up the collection's cached paging state in the shared CollectionManagementCache
 * and asks ProductsFetcher for a page of 20 products. submit sends collection_add for the
 * new-collection id and collection_edit for any other id, with one add or remove child per changed
 * id. The answer to a save goes to CollectionSaveListener. No method here changes the sets; submit
 * only reads them.
 */
package app.message;

import com.Business5.R;
import com.whatsapp.jid.UserJid;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The products picked for one collection (a new one has the id
 * "catalog_products_create_collection_id"): those it held, those picked, added and removed; it
 * loads the catalog's products a page at a time and saves the collection.
 */
public class CollectionEditState {
    public static final int PAGE_SIZE = 20;

    public final UserJid userJid;
    public final String collectionId;
    public final Set selectedIds = new LinkedHashSet();
    public final Set originalIds = new LinkedHashSet();
    /** The products the server says the collection holds, kept as they come. */
    public final Set pendingAddIds = originalIds;
    public final Set addedIds = new LinkedHashSet();
    public final Set removedIds = new LinkedHashSet();
    /** The saved collection. */
    public final StateBus collectionBus = new StateBus();
    /** An EditCollectionResult for a save that failed. */
    public final StateBus errorBus = new StateBus();
    public final CatalogAnalytics eventLogger;
    public final CollectionManagementCache collectionManagementCache = CollectionManagementCache.getInstance();
    public final ProductsFetcher productsFetcher;
    public final int thumbSize;

    public CollectionEditState(AppContext context, UserJid userJid, String collectionId, CatalogAnalytics eventLogger) {
        this.userJid = userJid;
        this.collectionId = collectionId;
        this.eventLogger = eventLogger;
        this.productsFetcher = new ProductsFetcher(CrashLogs.INSTANCE, MessageClient.getInstance(), DefaultFlags.INSTANCE, eventLogger, this.collectionManagementCache, ProfileManager.getInstance());
        this.thumbSize = context.getResources().getDimensionPixelSize(R.dimen.product_catalog_list_thumb_size);
    }

    /** Loads the first page of the catalog's products, or the next one while more remain. */
    public void loadMore(boolean first) {
        ProductsCache cache;
        // Only the map lookup runs under the cache's lock; the cached paging state is read after
        // the lock is released.
        synchronized (this.collectionManagementCache) {
            cache = (ProductsCache) this.collectionManagementCache.collectionsById.get(this.collectionId);
        }
        // Returns early while a fetch is running (loadState true). A next page also returns when
        // nothing is cached or paging has ended. A first load goes ahead even when a cache exists,
        // starting again from the start.
        if (Boolean.TRUE.equals(this.productsFetcher.loadState.getValue()) || (!first && (cache == null || cache.cacheState.ended))) {
            return;
        }
        // A first load always sends a null cursor. A later call sends the cursor stored with the
        // last cached page, so after a first page that named a cursor, the second call asks for
        // the page after it.
        String cursor = first || cache == null ? null : cache.cacheState.nextCursor;
        // Thumbnails are requested square, with both sides set to the pixel size read from
        // resources.
        CatalogRequest request = new CatalogRequest(this.userJid, cursor, PAGE_SIZE, this.thumbSize, this.thumbSize, this.eventLogger.sessionId, null);
        this.productsFetcher.fetch(request, this.collectionId, true, new CollectionPageCallback(new CollectionPageContext(this.productsFetcher, cursor, this.collectionId)));
    }

    /** Saves the collection under the name with the products added and removed. */
    public void submit(String name) {
        // The new-collection marker id alone decides between creating and editing.
        String tag = "catalog_products_create_collection_id".equals(this.collectionId) ? "collection_add" : "collection_edit";
        List<IqNodeValue> attributes = new ArrayList<>();
        attributes.add(new IqNodeValue("jid", this.userJid));
        attributes.add(new IqNodeValue("name", name, null, (byte) 0));
        // A collection being created has no server id yet, so only an edit carries id.
        if ("collection_edit".equals(tag)) {
            attributes.add(new IqNodeValue("id", this.collectionId, null, (byte) 0));
        }
        // Add children come before remove children, and each set keeps the order in which its ids
        // were put in.
        List<IqNode> changes = new ArrayList<>();
        for (Object id : this.addedIds) {
            changes.add(new IqNode("add", new IqNodeValue[]{new IqNodeValue("id", (String) id, null, (byte) 0)}, (IqNode) null));
        }
        for (Object id : this.removedIds) {
            changes.add(new IqNode("remove", new IqNodeValue[]{new IqNodeValue("id", (String) id, null, (byte) 0)}, (IqNode) null));
        }
        // The request gets new lists and a new set made from this state, so later changes here do
        // not alter what it holds; selectedIds goes in as a HashSet and loses its order.
        CollectionEditRequest request = new CollectionEditRequest(GlobalUi.getInstance(), MessageClient.getInstance(), NetworkStateManager.INSTANCE, CatalogCacheManager.getInstance(), CollectionObservers.getInstance(), this.collectionManagementCache, this.userJid, this.collectionId, name, new ArrayList(this.addedIds), new ArrayList(this.removedIds), new HashSet(this.selectedIds), new CollectionParser(), new CollectionSaveListener(this));
        // The same added and removed ids travel both in the node sent to the server and in the
        // request object that receives the answer.
        ProductService.getInstance().send("set", new IqNode(tag, attributes.toArray(new IqNodeValue[0]), changes.toArray(new IqNode[0]), null), request);
    }
}
