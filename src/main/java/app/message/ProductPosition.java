/*
 * Pairs a collection's position with a product's position, both held as strings.
 */
package app.message;

public class ProductPosition {
    public final String collectionIndex;
    public final String productIndex;

    public ProductPosition(String collectionIndex, String productIndex) {
        this.collectionIndex = collectionIndex;
        this.productIndex = productIndex;
    }
}
