package app.message;

/**
 * The app's presence store, one per process: the component graph hands it to the classes that it
 * injects.
 */
public class PresenceStore {
    public static volatile PresenceStore instance;

    public static PresenceStore getInstance() {
        if (instance == null) {
            synchronized (PresenceStore.class) {
                if (instance == null) {
                    instance = new PresenceStore();
                }
            }
        }
        return instance;
    }
}
