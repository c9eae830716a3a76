/*
 * When run, tells each registered collection observer, on the main thread, which collections were
 * deleted and from what source, both taken from the owner and the task.
 */
package app.message;

import java.util.Iterator;
import java.util.List;

public final class CollectionDeletedTask implements Runnable {
    public final CollectionDeleteTaskOwner owner;
    public final List deletedIds;

    public CollectionDeletedTask(CollectionDeleteTaskOwner owner, List deletedIds) {
        this.owner = owner;
        this.deletedIds = deletedIds;
    }

    @Override
    public final void run() {
        CollectionDeleteTaskOwner owner = this.owner;
        List deletedIds = this.deletedIds;

        ListenerSet observers = owner.collectionObservers;
        // The source is read from the owner when the task runs, not when it was built.
        int source = owner.source;
        AppTrace.assertMainThread();

        // An empty observer set makes the loop return at once; every observer receives the same
        // list object.
        Iterator iterator = observers.listeners.iterator();
        while (true) {
            SafeIterator safeIterator = (SafeIterator) iterator;
            if (!safeIterator.hasNext()) {
                return;
            }
            CollectionObserver next = (CollectionObserver) safeIterator.next();
            next.onCollectionsDeleted(deletedIds, source);
        }
    }
}
