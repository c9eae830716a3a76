/*
 * Lazily made single instance, built by double-checked locking.
 */
package app.message;

/**
 * The app's profile loader, one per process: the component graph hands it to the classes that it
 * injects.
 */
public class ProfileLoader {
    public static volatile ProfileLoader instance;

    public static ProfileLoader getInstance() {
        if (instance == null) {
            synchronized (ProfileLoader.class) {
                // Rechecked under the lock so racing threads build only one; volatile makes the
                // built object visible to them.
                if (instance == null) {
                    instance = new ProfileLoader();
                }
            }
        }
        return instance;
    }
}
