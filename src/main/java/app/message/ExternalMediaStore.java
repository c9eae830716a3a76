/*
 * Creates one ExternalMediaStore per process lazily, the first time any caller asks for it.
 */
package app.message;

/**
 * The app's external media store, one per process: the component graph hands it to the classes that
 * it injects.
 */
public class ExternalMediaStore {
    public static volatile ExternalMediaStore instance;

    /**
     * Double-checked locking: volatile makes the instance built under the lock visible to the
     * unlocked first check.
     */
    public static ExternalMediaStore getInstance() {
        if (instance == null) {
            synchronized (ExternalMediaStore.class) {
                if (instance == null) {
                    instance = new ExternalMediaStore();
                }
            }
        }
        return instance;
    }
}
