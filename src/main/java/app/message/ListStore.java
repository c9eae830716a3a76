/*
 * Creates a single ListStore lazily by double-checked locking; the second null check under the
 * lock stops two racing threads from each creating one.
 */
package app.message;

/**
 * The app's list store, one per process: the component graph hands it to the classes that it
 * injects.
 */
public class ListStore {
    public static volatile ListStore instance;

    public static ListStore getInstance() {
        if (instance == null) {
            synchronized (ListStore.class) {
                if (instance == null) {
                    instance = new ListStore();
                }
            }
        }
        return instance;
    }
}
