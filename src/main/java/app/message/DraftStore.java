/*
 * Lazily creates the single DraftStore on the first getInstance call, locking on the class only
 * while the volatile field is null.
 */
package app.message;

/**
 * The app's draft store, one per process: the component graph hands it to the classes that it
 * injects.
 */
public class DraftStore {
    public static volatile DraftStore instance;

    public static DraftStore getInstance() {
        if (instance == null) {
            synchronized (DraftStore.class) {
                if (instance == null) {
                    instance = new DraftStore();
                }
            }
        }
        return instance;
    }
}
