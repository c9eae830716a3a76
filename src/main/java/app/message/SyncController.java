/*
 * Lazily created single instance: the volatile field lets threads that skip the lock see a fully
 * built object, and the locked recheck prevents a second construction.
 */
package app.message;

/**
 * The app's sync controller, one per process: the component graph hands it to the classes that it
 * injects.
 */
public class SyncController {
    public static volatile SyncController instance;

    public static SyncController getInstance() {
        if (instance == null) {
            synchronized (SyncController.class) {
                if (instance == null) {
                    instance = new SyncController();
                }
            }
        }
        return instance;
    }
}
