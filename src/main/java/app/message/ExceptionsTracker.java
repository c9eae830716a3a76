/*
 * Creates one ExceptionsTracker per process lazily, the first time any caller asks for it.
 */
package app.message;

/**
 * The app's exceptions tracker, one per process: the component graph hands it to the classes that
 * it injects.
 */
public class ExceptionsTracker {
    public static volatile ExceptionsTracker instance;

    /**
     * Double-checked locking on the class: only the thread that finds the field still null under
     * the lock creates the tracker.
     */
    public static ExceptionsTracker getInstance() {
        if (instance == null) {
            synchronized (ExceptionsTracker.class) {
                if (instance == null) {
                    instance = new ExceptionsTracker();
                }
            }
        }
        return instance;
    }
}
