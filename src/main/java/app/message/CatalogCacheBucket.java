/*
 * Holds one business's cached collections, loaded page ids and paging state, all mutable, with
 * paging starting at a fresh default.
 */
package app.message;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * One business's cached collections: by id in the order cached, the ids of the pages loaded, and
 * where paging through them stands.
 */
public class CatalogCacheBucket {
    public final Map collections = new LinkedHashMap();
    public final List collectionIds = new ArrayList();
    public CollectionPageMeta pageMeta = new CollectionPageMeta(false, null);
}
