/*
 * Holds a concurrent map that any thread may read or update without outside locking;
 * ConcurrentHashMap rejects null keys and values.
 */
package app.message;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The labels read or written so far, by row id.
 */
public final class LabelCache {
    public final Map labels = new ConcurrentHashMap();
}
