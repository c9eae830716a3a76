/*
 * One page of collections to show, marked with whether it answers the first request and whether it
 * came from the cache.
 */
package app.message;

import java.util.List;

public class CollectionPageResult {
    public final boolean isFirstRequest;
    public final boolean isDataFromCache;
    public final List collections;

    public CollectionPageResult(boolean isFirstRequest, boolean isDataFromCache, List list) {
        this.isFirstRequest = isFirstRequest;
        this.isDataFromCache = isDataFromCache;
        this.collections = list;
    }
}
