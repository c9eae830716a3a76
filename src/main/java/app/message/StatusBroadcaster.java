package app.message;

/**
 * The app's status broadcaster, one per process: the component graph hands it to the classes that
 * it injects.
 */
public class StatusBroadcaster {
    public static volatile StatusBroadcaster instance;

    public static StatusBroadcaster getInstance() {
        if (instance == null) {
            synchronized (StatusBroadcaster.class) {
                if (instance == null) {
                    instance = new StatusBroadcaster();
                }
            }
        }
        return instance;
    }
}
