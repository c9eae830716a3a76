/*
 * Receives a page of products for one collection and stores it in the management cache's
 * per-collection map, under the context's endCursor key. Both outcomes first post false to the
 * fetcher's load state. An error then posts its code, and an accepted page posts true on the
 * success bus.
 */
package app.message;

import java.util.Map;

public class CollectionPageCallback implements ProductsListener {

    public final CollectionPageContext context;

    public CollectionPageCallback(final CollectionPageContext context) {
        this.context = context;
    }

    @Override
    public void onError(final CatalogRequest catalogRequest, final int errorCode) {
        final CollectionPageContext collectionPageContext = context;
        final ProductsFetcher productsFetcher = collectionPageContext.owner;

        productsFetcher.loadState.post(false);

        // Codes 406 and 404 empty the cached products for that key and mark them ended with no
        // cursor. A key with no cache entry is left alone, and other codes only post the error.
        if (errorCode == 406 || errorCode == 404) {
            final CollectionManagementCache managementCache = productsFetcher.cacheManager;
            final String endCursor = collectionPageContext.endCursor;
            synchronized (managementCache) {
                final ProductsCache productsCache = (ProductsCache) managementCache.collectionsById.get(endCursor);
                if (productsCache != null) {
                    productsCache.products.clear();
                    productsCache.cacheState = new CollectionPageMeta(true, null);
                }
            }
        }

        productsFetcher.error.post(errorCode);
    }

    @Override
    public void onSuccess(final CatalogRequest catalogRequest, final ProductsPage page) {
        final CollectionPageContext collectionPageContext = context;
        final ProductsFetcher productsFetcher = collectionPageContext.owner;
        productsFetcher.loadState.post(false);
        final String afterCursor = catalogRequest.afterCursor;
        // A page is taken only when it was a first request or its after cursor equals the
        // context's collectionId; any other page is dropped without posting success.
        if (afterCursor == null || afterCursor.equals(collectionPageContext.collectionId)) {
            final boolean isNextPage = afterCursor != null;
            final CollectionManagementCache managementCache = productsFetcher.cacheManager;
            final String endCursor = collectionPageContext.endCursor;

            synchronized (managementCache) {
                final Map productsByCollection = managementCache.collectionsById;
                ProductsCache productsCache = (ProductsCache) productsByCollection.get(endCursor);
                // The cache entry for a key is created on first use.
                if (productsCache == null) {
                    productsCache = new ProductsCache();
                    productsByCollection.put(endCursor, productsCache);
                }

                // A first page replaces earlier products and a next page appends to them; the page
                // meta is replaced either way.
                if (!isNextPage) {
                    productsCache.products.clear();
                }

                productsCache.products.addAll(page.items);
                productsCache.cacheState = page.pageMeta;
            }

            productsFetcher.success.post(true);
        }
    }
}
