/*
 * One instance per process, built on first use; double-checked locking on the class keeps
 * concurrent callers to one object.
 */
package app.message;

/**
 * The app's storage utils, one per process.
 */
public class StorageUtils {
    public static volatile StorageUtils instance;

    public static StorageUtils getInstance() {
        if (instance == null) {
            synchronized (StorageUtils.class) {
                if (instance == null) {
                    instance = new StorageUtils();
                }
            }
        }
        return instance;
    }
}
