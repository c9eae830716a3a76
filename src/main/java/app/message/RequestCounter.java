/*
 * Pairs a product id with a request count. The product-based constructors take product.id, and the
 * count defaults to 1.
 */
package app.message;

/**
 * How many info requests the user sent about one product.
 */
public class RequestCounter {
    public final String productId;
    public final long count;

    public RequestCounter(CollectionProduct product) {
        this(product, 1L);
    }

    public RequestCounter(CollectionProduct product, long count) {
        this(product.id, count);
    }

    public RequestCounter(String productId, long count) {
        this.productId = productId;
        this.count = count;
    }
}
