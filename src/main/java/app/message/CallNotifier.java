/*
 * Hands out one shared CallNotifier, created the first time it is asked for.
 */
package app.message;

/**
 * The app's call notifier, one per process: the component graph hands it to the classes that it
 * injects.
 */
public class CallNotifier {
    public static volatile CallNotifier instance;

    public static CallNotifier getInstance() {
        if (instance == null) {
            synchronized (CallNotifier.class) {
                if (instance == null) {
                    // Only the first thread through the lock builds it; later ones find it already
                    // set.
                    instance = new CallNotifier();
                }
            }
        }
        return instance;
    }
}
