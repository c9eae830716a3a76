/*
 * A lazy singleton, created on the first getInstance call and shared afterwards.
 */
package app.message;

/**
 * The app's connectivity tracker, one per process: the component graph hands it to the classes that
 * it injects.
 */
public class ConnectivityTracker {
    public static volatile ConnectivityTracker instance;

    public static ConnectivityTracker getInstance() {
        if (instance == null) {
            // The null check is repeated inside the lock, so concurrent first calls build just one
            // instance.
            synchronized (ConnectivityTracker.class) {
                if (instance == null) {
                    instance = new ConnectivityTracker();
                }
            }
        }
        return instance;
    }
}
