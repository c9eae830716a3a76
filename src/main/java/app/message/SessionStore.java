/*
 * Holds one lazily made instance, created under a lock on the class only while the volatile field
 * is still null.
 */
package app.message;

/**
 * The app's session store, one per process: the component graph hands it to the classes that it
 * injects.
 */
public class SessionStore {
    public static volatile SessionStore instance;

    public static SessionStore getInstance() {
        if (instance == null) {
            synchronized (SessionStore.class) {
                if (instance == null) {
                    instance = new SessionStore();
                }
            }
        }
        return instance;
    }
}
