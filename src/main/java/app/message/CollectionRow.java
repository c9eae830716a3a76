/*
 * A list item that wraps one CollectionInfo; the item kind it passes up is 2.
 */
package app.message;

/**
 * A collection's row of the collection management list.
 */
public class CollectionRow extends ListItem {
    public CollectionInfo collection;

    public CollectionRow(CollectionInfo collection) {
        super(2);
        this.collection = collection;
    }
}
