/*
 * Two outcomes for a page request; both receive the original request, so one listener can tell
 * several requests apart.
 */
package app.message;

/**
 * Hears the answer to a request for a page of a collection's products.
 */
public interface ProductsListener {
    void onError(CatalogRequest request, int errorCode);

    void onSuccess(CatalogRequest request, ProductsPage page);
}
