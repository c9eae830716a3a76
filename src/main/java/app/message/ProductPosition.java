package app.message;

public class ProductPosition {
    public final String collectionIndex;
    public final String productIndex;

    /**
     * Both parts are stored as strings in argument order: collection first, then product.
     */
    public ProductPosition(String str, String str2) {
        this.collectionIndex = str;
        this.productIndex = str2;
    }
}
