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
        synchronized (this.collectionStore) {
            return this.collectionStore.productJids.containsValue(jid);
        }
    }
}
