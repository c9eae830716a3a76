/*
 * A lazily made process-wide instance that the component graph shares among the classes it
 * injects.
 */
package app.message;

/**
 * The app's app preferences, one per process: the component graph hands it to the classes that it
 * injects.
 */
public class AppPreferences {
    public static volatile AppPreferences instance;

    public static AppPreferences getInstance() {
        // Double-checked locking: the instance is created at most once, on the first call, and the
        // volatile field publishes it to other threads.
        if (instance == null) {
            synchronized (AppPreferences.class) {
                if (instance == null) {
                    instance = new AppPreferences();
                }
            }
        }
        return instance;
    }
}
