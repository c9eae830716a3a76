/*
 * Creates the process-wide MigrationHelper lazily, on the first getInstance call.
 */
package app.message;

/**
 * The app's migration helper, one per process: the component graph hands it to the classes that it
 * injects.
 */
public class MigrationHelper {
    public static volatile MigrationHelper instance;

    public static MigrationHelper getInstance() {
        if (instance == null) {
            synchronized (MigrationHelper.class) {
                // Rechecked under the lock so two racing callers don't both construct one.
                if (instance == null) {
                    instance = new MigrationHelper();
                }
            }
        }
        return instance;
    }
}
