/*
 * Pairs a page's product list with its CollectionPageMeta; neither is checked or copied here.
 */
package app.message;

import java.util.List;

/**
 * A page of a collection's products and where paging stands after it.
 */
public class ProductsPage {
    public final List items;
    public final CollectionPageMeta pageMeta;

    public ProductsPage(List items, CollectionPageMeta pageMeta) {
        this.items = items;
        this.pageMeta = pageMeta;
    }
}
