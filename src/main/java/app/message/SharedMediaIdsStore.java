/*
 * Keeps an in-memory map from share ids to message row ids behind one lazily made instance. Every
 * method is synchronized on the store, so two threads never touch the map at once. Nothing is
 * saved, so all ids are lost when the process ends.
 */
package app.message;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * The media files lent to other apps: each share gets an id of its own, which the media provider's
 * uris carry, so that only messages the user shared can be opened by id. Unsharing removes it.
 */
public class SharedMediaIdsStore {
    public static volatile SharedMediaIdsStore instance;

    public final Map<String, Long> sharedIds = new HashMap<>();

    public static SharedMediaIdsStore getInstance() {
        if (instance == null) {
            synchronized (SharedMediaIdsStore.class) {
                if (instance == null) {
                    instance = new SharedMediaIdsStore();
                }
            }
        }
        return instance;
    }

    /** Shares the message's file and returns the id that opens it. */
    public synchronized String share(long messageRowId) {
        // Each call makes a random UUID, so sharing the same row twice gives two ids that both
        // open it.
        String id = UUID.randomUUID().toString();
        this.sharedIds.put(id, messageRowId);
        return id;
    }

    /** The message shared under the id, or null when the id is unknown. */
    public synchronized Long getMessageRowId(String id) {
        return this.sharedIds.get(id);
    }

    public synchronized boolean isShared(long messageRowId) {
        // Scans every value, so the cost grows with the number of shares. It stays true while any
        // id for the row remains.
        return this.sharedIds.containsValue(messageRowId);
    }

    public synchronized void unshare(String id) {
        // Removes only this id; other ids for the same row keep working.
        this.sharedIds.remove(id);
    }
}
