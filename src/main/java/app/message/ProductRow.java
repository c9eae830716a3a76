/*
 * Edit-collection list item carrying a product, under the fixed item type 2 given to its base.
 */
package app.message;

/**
 * A product's row of the edit collection list.
 */
public class ProductRow extends ListItem {
    public final CollectionProduct product;

    public ProductRow(CollectionProduct product) {
        super(2);
        this.product = product;
    }
}
