/*
 * Adds catalog notifications to ListenerSet: each notify method walks a snapshot of the listeners
 * and calls only those of the matching interface, skipping the rest. hasCatalog instead queries
 * the shared CatalogCacheManager while holding its lock.
 */
package app.message;

import com.whatsapp.jid.UserJid;

/**
 * The catalog's listeners, and the cache whose catalogs they watch.
 */
public class ListenerRegistry extends ListenerSet {
    public final CatalogCacheManager collectionStore;

    public ListenerRegistry(CatalogCacheManager collectionStore) {
        this.collectionStore = collectionStore;
    }

    /** Whether any product of the business is cached. */
    public boolean hasCatalog(UserJid jid) {
        // Locks on the cache object itself, so this check waits for any other code holding that
        // same lock; containsValue scans every entry of productJids.
        synchronized (this.collectionStore) {
            return this.collectionStore.productJids.containsValue(jid);
        }
    }

    /** Tells each catalog change listener that the product changed on the server. */
    public void notifyProductUpdated(String productId) {
        // Iteration goes through ListenerSet's array copy, so a listener that removes itself
        // during the call does not disturb the loop.
        for (Object listener : this.listeners) {
            if (listener instanceof ChangeListener) {
                ((ChangeListener) listener).onProductUpdated(productId);
            }
        }
    }

    /** Tells each catalog change listener and product fetch that the server refused the product. */
    public void notifyProductError(String productId, int code) {
        for (Object listener : this.listeners) {
            // ChangeListener is tested first, so a listener that is also a ProductFetchCallback
            // gets only onProductError, never onProductNotFound.
            if (listener instanceof ChangeListener) {
                ((ChangeListener) listener).onProductError(productId, code);
            } else if (listener instanceof ProductFetchCallback) {
                ((ProductFetchCallback) listener).onProductNotFound(productId, code);
            }
        }
    }

    /** Tells each product fetch that the product came. */
    public void notifyProductFound(ProductRequest request, String productId) {
        for (Object listener : this.listeners) {
            // Listeners of other types, including ChangeListener, are skipped here.
            if (listener instanceof ProductFetchCallback) {
                ((ProductFetchCallback) listener).onProductFound(request, productId);
            }
        }
    }
}
