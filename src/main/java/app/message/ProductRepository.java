/*
 * Bundles the profile manager, catalog manager, catalog cache and product catalog store into one
 * injectable object. It only stores the references it is given and adds no behavior, so callers
 * reach each store through its field.
 */
package app.message;

/**
 * The app's product repository, made by the component graph from the objects that it is given.
 */
public class ProductRepository {
    public final ProfileManager profileManager;
    public final CatalogManager catalogManager;
    public final CatalogCacheManager catalogCacheManager;
    public final ProductCatalogStore productCatalogStore;

    public ProductRepository(ProfileManager profileManager, CatalogManager catalogManager, CatalogCacheManager catalogCacheManager, ProductCatalogStore productCatalogStore) {
        this.profileManager = profileManager;
        this.catalogManager = catalogManager;
        this.catalogCacheManager = catalogCacheManager;
        this.productCatalogStore = productCatalogStore;
    }
}
