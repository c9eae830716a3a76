/*
 * Creates the single store lazily with double-checked locking. The volatile field lets the
 * unlocked check see a fully built instance, and the lock stops two threads from each creating
 * one.
 */
package app.message;

/**
 * The app's contact store, one per process: the component graph hands it to the classes that it
 * injects.
 */
public class ContactStore {
    public static volatile ContactStore instance;

    public static ContactStore getInstance() {
        if (instance == null) {
            synchronized (ContactStore.class) {
                if (instance == null) {
                    instance = new ContactStore();
                }
            }
        }
        return instance;
    }
}
