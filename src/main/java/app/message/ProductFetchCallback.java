/*
 * Adds found and not-found outcomes to a product fetch listener. The not-found outcome carries the
 * server's error code.
 */
package app.message;

/**
 * Hears whether a product asked for came from the server.
 */
public interface ProductFetchCallback extends ProductFetchListener {
    void onProductFound(ProductRequest request, String productId);

    void onProductNotFound(String productId, int code);
}
