/*
 * Iterates an array by index. Calling next past the end throws ArrayIndexOutOfBoundsException, and
 * remove keeps Iterator's default, which throws.
 */
package app.message;

import java.util.Iterator;

/**
 * Walks a copy of a listener set taken when the walk began.
 */
public class SafeIterator implements Iterator {
    private final Object[] items;
    private int next;

    public SafeIterator(Object[] items) {
        this.items = items;
    }

    @Override
    public boolean hasNext() {
        return this.next < this.items.length;
    }

    @Override
    public Object next() {
        return this.items[this.next++];
    }
}
