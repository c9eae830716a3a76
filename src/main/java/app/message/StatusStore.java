package app.message;

/**
 * The app's status store, one per process: the component graph hands it to the classes that it
 * injects.
 */
public class StatusStore {
    public static volatile StatusStore instance;

    public static StatusStore getInstance() {
        if (instance == null) {
            synchronized (StatusStore.class) {
                if (instance == null) {
                    instance = new StatusStore();
                }
            }
        }
        return instance;
    }
}
