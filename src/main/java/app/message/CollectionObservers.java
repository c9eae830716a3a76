/*
 * Holds one lazily created, process-wide ListenerSet of collection observers. notifyRenamed walks
 * the listeners in the set's iteration order and calls onCollectionRenamed on each with the old
 * and new ids.
 */
package app.message;

import java.util.Iterator;

/**
 * The app's observers of collection changes: made, renamed, deleted.
 */
public class CollectionObservers extends ListenerSet {
    public static volatile CollectionObservers instance;

    public static CollectionObservers getInstance() {
        if (instance == null) {
            synchronized (CollectionObservers.class) {
                if (instance == null) {
                    instance = new CollectionObservers();
                }
            }
        }
        return instance;
    }

    public void notifyRenamed(String oldCollectionId, String newCollectionId) {
        Iterator iterator = this.listeners.iterator();
        while (iterator.hasNext()) {
            ((CollectionObserver) iterator.next()).onCollectionRenamed(oldCollectionId, newCollectionId);
        }
    }
}
