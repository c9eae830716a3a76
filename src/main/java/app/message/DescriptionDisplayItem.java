/*
 * Immutable display row for a collection header, set once in the constructor from the collection's
 * id, name and product count.
 */
package app.message;

/**
 * A collection header row: the collection's id, title and name and how many products it holds.
 */
public class DescriptionDisplayItem extends DisplayItem {
    public final String collectionId;
    public final String collectionTitle;
    public final String collectionName;
    /**
     * The number of products in the collection, as the caller passed it.
     */
    public final int collectionSize;

    public DescriptionDisplayItem(String collectionId, String collectionName, int collectionSize) {
        super(7);
        this.collectionId = collectionId;
        this.collectionTitle = collectionName;
        this.collectionName = collectionName;
        this.collectionSize = collectionSize;
    }
}
