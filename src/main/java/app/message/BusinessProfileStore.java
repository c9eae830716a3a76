/*
 * Creates the single BusinessProfileStore lazily, on the first getInstance call.
 */
package app.message;

/**
 * The app's business profile store, one per process: the component graph hands it to the classes
 * that it injects.
 */
public class BusinessProfileStore {
    public static volatile BusinessProfileStore instance;

    public static BusinessProfileStore getInstance() {
        if (instance == null) {
            synchronized (BusinessProfileStore.class) {
                // Checked again under the lock, so two threads that both saw null still make only
                // one store.
                if (instance == null) {
                    instance = new BusinessProfileStore();
                }
            }
        }
        return instance;
    }
}
