/*
 * Provides the one ForegroundNotifier of the process, created on the first getInstance call. The
 * null check is repeated inside the class lock so that threads racing on first use build only one
 * instance, and the volatile field publishes it.
 */
package app.message;

/**
 * The app's foreground notifier, one per process: the component graph hands it to the classes that
 * it injects.
 */
public class ForegroundNotifier {
    public static volatile ForegroundNotifier instance;

    public static ForegroundNotifier getInstance() {
        if (instance == null) {
            synchronized (ForegroundNotifier.class) {
                if (instance == null) {
                    instance = new ForegroundNotifier();
                }
            }
        }
        return instance;
    }
}
