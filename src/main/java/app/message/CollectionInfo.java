/*
 * Fixed holder for one collection. id and collectionId are always the same string, set from one
 * constructor argument, so either name may be read.
 */
package app.message;

import java.util.List;

/**
 * A product collection of a catalog: its id, name, review status and products.
 */
public final class CollectionInfo {
    public final String id;
    public final String collectionId;
    public final String name;
    public final CollectionStatus status;
    public final List products;

    public CollectionInfo(String id, String name, CollectionStatus status, List products) {
        this.id = id;
        this.collectionId = id;
        this.name = name;
        this.status = status;
        this.products = products;
    }
}
