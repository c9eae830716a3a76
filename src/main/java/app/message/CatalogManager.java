/*
 * Lazily builds one CatalogManager whose registry sits over the shared CatalogCacheManager.
 */
package app.message;

/**
 * The app's catalog manager: the registry of the catalog's listeners over the app's catalog cache.
 */
public class CatalogManager extends ListenerRegistry {
    public static volatile CatalogManager instance;

    public CatalogManager(CatalogCacheManager collectionStore) {
        super(collectionStore);
    }

    public static CatalogManager getInstance() {
        if (instance == null) {
            synchronized (CatalogManager.class) {
                if (instance == null) {
                    // Passes the process-wide cache, so this registry works over the same cache
                    // that other callers use.
                    instance = new CatalogManager(CatalogCacheManager.getInstance());
                }
            }
        }
        return instance;
    }
}
