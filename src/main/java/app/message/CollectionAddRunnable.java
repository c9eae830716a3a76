/*
 * When run, tells the collection observers that the request's collection id is now the given
 * collection's id, old id first and new id second.
 */
package app.message;

public final class CollectionAddRunnable implements Runnable {
    public final CollectionEditRequest owner;
    public final CollectionInfo collection;

    public CollectionAddRunnable(CollectionEditRequest owner, CollectionInfo collection) {
        this.owner = owner;
        this.collection = collection;
    }

    @Override
    public final void run() {
        CollectionEditRequest owner = this.owner;
        CollectionInfo collection = this.collection;

        owner.collectionObservers.notifyRenamed(owner.collectionId, collection.collectionId);
    }
}
