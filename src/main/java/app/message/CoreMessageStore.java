/*
 * Creates the single message store lazily with double-checked locking on a volatile field.
 */
package app.message;

/**
 * The app's core message store, one per process.
 */
public class CoreMessageStore {
    public static volatile CoreMessageStore instance;

    public static CoreMessageStore getInstance() {
        if (instance == null) {
            synchronized (CoreMessageStore.class) {
                if (instance == null) {
                    instance = new CoreMessageStore();
                }
            }
        }
        return instance;
    }
}
