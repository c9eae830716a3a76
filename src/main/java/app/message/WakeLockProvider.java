/*
 * Lazily creates the one WakeLockProvider through getWakeLock(), using double-checked locking on a
 * volatile field.
 */
package app.message;

/**
 * The app's wake lock provider, one per process: the component graph hands it to the classes that
 * it injects.
 */
public class WakeLockProvider {
    public static volatile WakeLockProvider instance;

    public static WakeLockProvider getWakeLock() {
        if (instance == null) {
            synchronized (WakeLockProvider.class) {
                // Only the first thread to take the lock while the field is null builds the
                // provider.
                if (instance == null) {
                    instance = new WakeLockProvider();
                }
            }
        }
        return instance;
    }
}
