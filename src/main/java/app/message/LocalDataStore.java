/*
 * Hands out one LocalDataStore, created on first use by double-checked locking; the volatile field
 * lets later calls skip the lock.
 */
package app.message;

/**
 * The app's local data store, one per process: the component graph hands it to the classes that it
 * injects.
 */
public class LocalDataStore {
    public static volatile LocalDataStore instance;

    public static LocalDataStore getInstance() {
        if (instance == null) {
            synchronized (LocalDataStore.class) {
                if (instance == null) {
                    instance = new LocalDataStore();
                }
            }
        }
        return instance;
    }
}
