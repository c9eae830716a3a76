/*
 * Looks up the position record for a product from its index.
 */
package app.message;

public interface CollectionProvider {
    public ProductPosition getProductIndex(final int productIndex);
}
