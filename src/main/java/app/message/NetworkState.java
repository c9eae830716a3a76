/*
 * Creates one NetworkState lazily and returns that same object on every later call.
 */
package app.message;

/**
 * The app's network state, one per process: the component graph hands it to the classes that it
 * injects.
 */
public class NetworkState {
    public static volatile NetworkState instance;

    public static NetworkState getInstance() {
        if (instance == null) {
            synchronized (NetworkState.class) {
                // The inner check under the lock keeps concurrent first callers from making
                // duplicates.
                if (instance == null) {
                    instance = new NetworkState();
                }
            }
        }
        return instance;
    }
}
