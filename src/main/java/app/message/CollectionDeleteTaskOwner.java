/*
 * Holds the observer set to tell about a collection delete and an int source, both fixed at
 * construction; it has no behaviour of its own.
 */
package app.message;

/**
 * Where a delete of collections came from, and whom it is told to.
 */
public class CollectionDeleteTaskOwner {
    public final ListenerSet collectionObservers;
    public final int source;

    public CollectionDeleteTaskOwner(ListenerSet collectionObservers, int source) {
        this.collectionObservers = collectionObservers;
        this.source = source;
    }
}
