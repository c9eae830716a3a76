/*
 * Created lazily as a single instance, using double-checked locking on a volatile field so that
 * concurrent first calls still yield one object.
 */
package app.message;

/**
 * The app's chat cache, one per process: the component graph hands it to the classes that it
 * injects.
 */
public class ChatCache {
    public static volatile ChatCache instance;

    public static ChatCache getInstance() {
        if (instance == null) {
            synchronized (ChatCache.class) {
                if (instance == null) {
                    instance = new ChatCache();
                }
            }
        }
        return instance;
    }
}
