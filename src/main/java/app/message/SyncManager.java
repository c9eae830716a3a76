/*
 * Process-wide singleton built on first use: getInstance checks the volatile field without
 * locking, then rechecks under the class lock before constructing.
 */
package app.message;

/**
 * The app's sync manager, one per process: the component graph hands it to the classes that it
 * injects.
 */
public class SyncManager {
    public static volatile SyncManager instance;

    public static SyncManager getInstance() {
        if (instance == null) {
            synchronized (SyncManager.class) {
                if (instance == null) {
                    instance = new SyncManager();
                }
            }
        }
        return instance;
    }
}
