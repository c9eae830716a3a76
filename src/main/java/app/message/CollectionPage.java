/*
 * Fixed pairing of one page's items with its paging state; the items list is held as given.
 */
package app.message;

import java.util.List;

/**
 * A page of a business's collections and where paging stands after it.
 */
public class CollectionPage {
    public final List items;
    public final CollectionPageMeta pageMeta;

    public CollectionPage(List items, CollectionPageMeta pageMeta) {
        this.items = items;
        this.pageMeta = pageMeta;
    }
}
