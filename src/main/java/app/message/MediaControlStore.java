/*
 * Keeps one MediaControlStore for the whole process and creates it the first time it is asked for.
 */
package app.message;

/**
 * The app's media control store, one per process: the component graph hands it to the classes that
 * it injects.
 */
public class MediaControlStore {
    public static volatile MediaControlStore instance;

    public static MediaControlStore getInstance() {
        // Double-checked locking on the volatile field: only the first callers lock.
        if (instance == null) {
            synchronized (MediaControlStore.class) {
                if (instance == null) {
                    instance = new MediaControlStore();
                }
            }
        }
        return instance;
    }
}
