/*
 * Pairs a catalog product with the collection id it is listed under, as a list item with a fixed
 * view type passed to its base.
 */
package app.message;

/**
 * A product row of a catalog list, with the collection it is listed under (null for all items).
 */
public class ProductDisplayItem extends DisplayItem {
    public final CollectionProduct product;
    public final String collectionId;

    public ProductDisplayItem(CollectionProduct product, String collectionId) {
        super(5);
        this.product = product;
        this.collectionId = collectionId;
    }
}
