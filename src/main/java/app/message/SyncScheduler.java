/*
 * Lazily made process-wide singleton; getInstance locks the class only while the field is still
 * null, then rechecks before constructing.
 */
package app.message;

/**
 * The app's sync scheduler, one per process: the component graph hands it to the classes that it
 * injects.
 */
public class SyncScheduler {
    public static volatile SyncScheduler instance;

    public static SyncScheduler getInstance() {
        if (instance == null) {
            synchronized (SyncScheduler.class) {
                if (instance == null) {
                    instance = new SyncScheduler();
                }
            }
        }
        return instance;
    }
}
