/*
 * Single shared instance created lazily; double-checked locking on the class keeps concurrent
 * first callers from each making their own.
 */
package app.message;

/**
 * The app's sync metrics, one per process: the component graph hands it to the classes that it
 * injects.
 */
public class SyncMetrics {
    public static volatile SyncMetrics instance;

    public static SyncMetrics getInstance() {
        if (instance == null) {
            synchronized (SyncMetrics.class) {
                if (instance == null) {
                    instance = new SyncMetrics();
                }
            }
        }
        return instance;
    }
}
