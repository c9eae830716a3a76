/*
 * Creates the single shared instance on the first getInstance call. The volatile field and the
 * second null check under the class lock let racing threads all get the same object.
 */
package app.message;

/**
 * The app's google account store, one per process: the component graph hands it to the classes that
 * it injects.
 */
public class GoogleAccountStore {
    public static volatile GoogleAccountStore instance;

    public static GoogleAccountStore getInstance() {
        if (instance == null) {
            synchronized (GoogleAccountStore.class) {
                if (instance == null) {
                    instance = new GoogleAccountStore();
                }
            }
        }
        return instance;
    }
}
