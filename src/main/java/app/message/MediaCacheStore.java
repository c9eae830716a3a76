/*
 * Keeps one MediaCacheStore for the whole process and creates it the first time it is asked for.
 */
package app.message;

/**
 * The app's media cache store, one per process: the component graph hands it to the classes that it
 * injects.
 */
public class MediaCacheStore {
    public static volatile MediaCacheStore instance;

    public static MediaCacheStore getInstance() {
        // Double-checked locking on the volatile field: only the first callers lock.
        if (instance == null) {
            synchronized (MediaCacheStore.class) {
                if (instance == null) {
                    instance = new MediaCacheStore();
                }
            }
        }
        return instance;
    }
}
