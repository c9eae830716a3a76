package app.message;

/**
 * The app's presence manager, one per process: the component graph hands it to the classes that it
 * injects.
 */
public class PresenceManager {
    public static volatile PresenceManager instance;

    public static PresenceManager getInstance() {
        if (instance == null) {
            synchronized (PresenceManager.class) {
                if (instance == null) {
                    instance = new PresenceManager();
                }
            }
        }
        return instance;
    }
}
