/*
 * When run, tells every registered collection observer, on the main thread, that the given
 * collection changed, passing its id.
 */
package app.message;

import java.util.Iterator;

public final class CollectionCreateRunnable implements Runnable {
    public final CollectionEditRequest owner;
    public final CollectionInfo collection;

    public CollectionCreateRunnable(CollectionEditRequest owner, CollectionInfo collection) {
        this.owner = owner;
        this.collection = collection;
    }

    @Override
    public final void run() {
        CollectionEditRequest owner = this.owner;
        CollectionInfo collection = this.collection;

        ListenerSet observers = owner.collectionObservers;
        // The id is read once, so every observer gets the same value.
        String collectionId = collection.collectionId;
        // The main-thread check runs before any observer is called.
        AppTrace.assertMainThread();

        // The loop casts the iterator to SafeIterator on each pass and returns once nothing is
        // left, so an empty set notifies nobody.
        Iterator iterator = observers.listeners.iterator();
        while (true) {
            SafeIterator safeIterator = (SafeIterator) iterator;
            if (!safeIterator.hasNext()) {
                return;
            }
            CollectionObserver collectionObserver = (CollectionObserver) safeIterator.next();
            collectionObserver.onCollectionUpdated(collectionId);
        }
    }
}
