/*
 * Gives the product at a list position; the check listener reads its id.
 */
package app.message;

public interface ProductProvider {
    public CollectionProduct getProduct(final int position);
}
