/*
 * A lazy singleton, created on the first getInstance call.
 */
package app.message;

/**
 * The app's contact blocker, one per process: the component graph hands it to the classes that it
 * injects.
 */
public class ContactBlocker {
    /**
     * volatile, so other threads see the instance only after it is fully built.
     */
    public static volatile ContactBlocker instance;

    public static ContactBlocker getInstance() {
        if (instance == null) {
            synchronized (ContactBlocker.class) {
                // Rechecked under the lock, so only one instance is ever built.
                if (instance == null) {
                    instance = new ContactBlocker();
                }
            }
        }
        return instance;
    }
}
