package app.message;

/**
 * The app's wear notifier, one per process: the component graph hands it to the classes that it
 * injects.
 */
public class WearNotifier {
    public static volatile WearNotifier instance;

    public static WearNotifier getInstance() {
        if (instance == null) {
            synchronized (WearNotifier.class) {
                if (instance == null) {
                    instance = new WearNotifier();
                }
            }
        }
        return instance;
    }
}
