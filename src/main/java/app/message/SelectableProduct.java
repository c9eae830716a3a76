/*
 * Copies the given product's fields into a new product and adds the selected flag. A null url
 * stays null and is not wrapped in a ProductLink.
 */
package app.message;

/**
 * A product offered for a collection, and whether the collection holds it.
 */
public class SelectableProduct extends CollectionProduct {
    public final boolean selected;

    public SelectableProduct(CollectionProduct product, boolean selected) {
        super(product.id, product.name, product.description, product.price, product.url == null ? null : new ProductLink(product.url), product.currency, product.retailerId, product.images, product.metadata, null, null, 0, product.hidden, false, null);
        this.selected = selected;
    }
}
