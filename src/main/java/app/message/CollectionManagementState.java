/*
 * Holds the cached collection list, which starts empty, and the paging state of the collections
 * fetched so far.
 */
package app.message;

import java.util.ArrayList;

public class CollectionManagementState {
    public final ArrayList collections;
    public CollectionPageMeta cacheState;

    public CollectionManagementState() {
        this.collections = new ArrayList();
        this.cacheState = new CollectionPageMeta(true, null);
    }
}
