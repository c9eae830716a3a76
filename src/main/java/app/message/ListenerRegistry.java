package app.message;

import com.whatsapp.jid.UserJid;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * The catalog's listeners, and the cache whose catalogs they watch.
 */
public class ListenerRegistry {
    public final Set listeners = new CopyOnWriteArraySet();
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
