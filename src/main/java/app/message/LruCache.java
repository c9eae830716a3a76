/*
 * A bounded map that evicts by recency of use rather than by insertion order.
 */
package app.message;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A map that keeps the most recently used entries, up to its size: the least recently used one
 * goes when another is added past it.
 */
public class LruCache<K, V> extends LinkedHashMap<K, V> {
    private final int maxSize;

    public LruCache(int maxSize) {
        // The true flag orders entries by access, so get() moves an entry to the newest end; a
        // negative maxSize makes this constructor throw.
        super(maxSize, 0.75f, true);
        this.maxSize = maxSize;
    }

    @Override
    protected boolean removeEldestEntry(Map.Entry<K, V> eldest) {
        // Runs after each insert. Example with maxSize 2: put a, put b, get a, put c evicts b.
        // With maxSize 0 every new entry is evicted at once.
        return size() > maxSize;
    }
}
