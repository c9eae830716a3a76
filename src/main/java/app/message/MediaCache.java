/*
 * Keeps one MediaCache for the whole process and creates it the first time it is asked for.
 */
package app.message;

/**
 * The app's media cache, one per process: the component graph hands it to the classes that it
 * injects.
 */
public class MediaCache {
    public static volatile MediaCache instance;

    public static MediaCache getInstance() {
        // Double-checked locking on the volatile field, so creation happens once.
        if (instance == null) {
            synchronized (MediaCache.class) {
                if (instance == null) {
                    instance = new MediaCache();
                }
            }
        }
        return instance;
    }
}
