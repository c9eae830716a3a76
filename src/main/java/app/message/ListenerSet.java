/*
 * Keeps listeners in a synchronized LinkedHashSet, so they are called in the order they were first
 * added.
 */
package app.message;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * A set of listeners, each added once. Its iterator walks a copy, so a listener may add or remove
 * listeners while being called.
 */
public class ListenerSet {
    public final ListenerCollection listeners = new ListenerCollection();
    /**
     * entries refers to the very same collection as listeners; it is not a second set.
     */
    public final ListenerCollection entries = listeners;

    public static final class ListenerCollection extends AbstractCollection {
        private final Set set = new LinkedHashSet();

        @Override
        public synchronized boolean add(Object listener) {
            // A listener that is already present is not added again, and false is returned.
            return this.set.add(listener);
        }

        @Override
        public synchronized boolean remove(Object listener) {
            return this.set.remove(listener);
        }

        @Override
        public synchronized Iterator iterator() {
            // The array is taken under the lock, so adds or removes made later do not affect an
            // iteration that has already started.
            return new SafeIterator(this.set.toArray());
        }

        @Override
        public synchronized int size() {
            return this.set.size();
        }
    }
}
