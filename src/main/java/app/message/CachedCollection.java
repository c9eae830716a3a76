/*
 * Wraps a CollectionInfo so the catalog cache can store it per id.
 */
package app.message;

/**
 * A collection as the catalog cache keeps it.
 */
public class CachedCollection {
    public final CollectionInfo info;

    public CachedCollection(CollectionInfo info) {
        this.info = info;
    }
}
