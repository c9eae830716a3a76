/*
 * Lazily creates the single FileCache with double-checked locking. The volatile field makes the
 * instance built inside the lock visible to threads that skip it.
 */
package app.message;

/**
 * The app's file cache, one per process: the component graph hands it to the classes that it
 * injects.
 */
public class FileCache {
    public static volatile FileCache instance;

    public static FileCache getInstance() {
        if (instance == null) {
            synchronized (FileCache.class) {
                if (instance == null) {
                    instance = new FileCache();
                }
            }
        }
        return instance;
    }
}
