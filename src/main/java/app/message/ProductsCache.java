/*
 * Products cached for one collection, plus their paging state; the list starts empty.
 */
package app.message;

import java.util.ArrayList;

public class ProductsCache {
    public final ArrayList products;
    public CollectionPageMeta cacheState;

    public ProductsCache() {
        this.products = new ArrayList();
        this.cacheState = new CollectionPageMeta(true, null);
    }
}
