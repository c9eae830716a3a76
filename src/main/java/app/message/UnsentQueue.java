package app.message;

/**
 * The app's unsent queue, one per process: the component graph hands it to the classes that it
 * injects.
 */
public class UnsentQueue {
    public static volatile UnsentQueue instance;

    public static UnsentQueue getInstance() {
        if (instance == null) {
            synchronized (UnsentQueue.class) {
                if (instance == null) {
                    instance = new UnsentQueue();
                }
            }
        }
        return instance;
    }
}
