/*
 * Builds one UserStore lazily, with double-checked locking, the first time getInstance() runs.
 */
package app.message;

/**
 * The app's user store, one per process: the component graph hands it to the classes that it
 * injects.
 */
public class UserStore {
    /**
     * Volatile, so a thread reading it outside the lock sees a fully constructed store.
     */
    public static volatile UserStore instance;

    public static UserStore getInstance() {
        if (instance == null) {
            synchronized (UserStore.class) {
                if (instance == null) {
                    instance = new UserStore();
                }
            }
        }
        return instance;
    }
}
