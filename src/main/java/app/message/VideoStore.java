/*
 * Returns one VideoStore per process, created lazily under a lock on the class the first time it
 * is asked for.
 */
package app.message;

/**
 * The app's video store, one per process: the component graph hands it to the classes that it
 * injects.
 */
public class VideoStore {
    public static volatile VideoStore instance;

    public static VideoStore getInstance() {
        if (instance == null) {
            synchronized (VideoStore.class) {
                if (instance == null) {
                    instance = new VideoStore();
                }
            }
        }
        return instance;
    }
}
