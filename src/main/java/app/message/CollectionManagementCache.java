/*
 * Process-wide cache for collection management. It holds the collection list with its paging
 * state, plus per-collection products in a small least-recently-used map. Lookups and replacements
 * synchronize on the cache object. The fetchers read the paging state under that same lock.
 */
package app.message;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CollectionManagementCache {
    public final Map collectionsById;
    /**
     * The field is volatile so that a thread seeing a non-null instance also sees it fully built,
     * which double-checked locking needs.
     */
    public static volatile CollectionManagementCache INSTANCE;

    public final CollectionManagementState store;

    public CollectionManagementCache() {
        // Sized 5, so products are kept for only a few collections at once.
        this.collectionsById = new LruCache<String, ProductsCache>(5);
        this.store = new CollectionManagementState();
    }

    public static CollectionManagementCache getInstance() {
        if (CollectionManagementCache.INSTANCE == null) {
            synchronized (CollectionManagementCache.class) {
                if (CollectionManagementCache.INSTANCE == null) {
                    CollectionManagementCache.INSTANCE = new CollectionManagementCache();
                }
            }
        }
        return CollectionManagementCache.INSTANCE;
    }

    public CollectionInfo getCollection(String collectionId) {
        synchronized (this) {
            // A linear scan that returns the first collection whose id matches, or null when none
            // does; the id must be non-null because equals is called on it.
            for (CollectionInfo collection : (ArrayList<CollectionInfo>) this.store.collections) {
                if (collectionId.equals(collection.collectionId)) {
                    return collection;
                }
            }
            return null;
        }
    }

    public List getProducts(String collectionId) {

        synchronized (this) {

            ProductsCache productsCache = (ProductsCache) this.collectionsById.get(collectionId);
            // Null means nothing is cached for that id, which is different from an empty cached
            // list.
            if (productsCache == null) {
                return null;
            }

            return productsCache.products;
        }

    }

    public void replaceCollection(String oldCollectionId, CollectionInfo collectionN) {

        synchronized (this) {
            int idx = 0;
            for (int size = this.store.collections.size(); idx < size; idx++) {
                // Only the first match is replaced, in place, so the list keeps its order; if
                // nothing matches, nothing changes.
                if (oldCollectionId.equals(((CollectionInfo) store.collections.get(idx)).collectionId)) {
                    this.store.collections.set(idx, collectionN);
                    return;
                }
            }

            return;
        }
    }
}
