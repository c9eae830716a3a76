/*
 * Lazily makes the one NetworkCallbacks object the first time getInstance is called.
 */
package app.message;

/**
 * The app's network callbacks, one per process: the component graph hands it to the classes that it
 * injects.
 */
public class NetworkCallbacks {
    public static volatile NetworkCallbacks instance;

    public static NetworkCallbacks getInstance() {
        if (instance == null) {
            synchronized (NetworkCallbacks.class) {
                // Checked again under the class lock so concurrent first calls construct just one.
                if (instance == null) {
                    instance = new NetworkCallbacks();
                }
            }
        }
        return instance;
    }
}
