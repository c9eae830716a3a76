/*
 * Keeps one LocationTracker for the whole process and creates it the first time it is asked for.
 */
package app.message;

/**
 * The app's location tracker, one per process: the component graph hands it to the classes that it
 * injects.
 */
public class LocationTracker {
    public static volatile LocationTracker instance;

    /**
     * Double-checked locking: the volatile field lets later calls skip the lock, and the second
     * null check keeps two racing threads from each creating one.
     */
    public static LocationTracker getInstance() {
        if (instance == null) {
            synchronized (LocationTracker.class) {
                if (instance == null) {
                    instance = new LocationTracker();
                }
            }
        }
        return instance;
    }
}
