/*
 * Creates the single BitmapCache lazily using double-checked locking. The volatile field lets the
 * unlocked first check see a fully built instance, and the lock stops two threads from each
 * creating one.
 */
package app.message;

/**
 * The app's bitmap cache, one per process: the component graph hands it to the classes that it
 * injects.
 */
public class BitmapCache {
    public static volatile BitmapCache instance;

    public static BitmapCache getInstance() {
        if (instance == null) {
            synchronized (BitmapCache.class) {
                if (instance == null) {
                    instance = new BitmapCache();
                }
            }
        }
        return instance;
    }
}
