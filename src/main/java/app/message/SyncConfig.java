/*
 * Process-wide singleton made on first getInstance call; the second null check inside the lock
 * stops two racing threads both creating one.
 */
package app.message;

/**
 * The app's sync config, one per process: the component graph hands it to the classes that it
 * injects.
 */
public class SyncConfig {
    public static volatile SyncConfig instance;

    public static SyncConfig getInstance() {
        if (instance == null) {
            synchronized (SyncConfig.class) {
                if (instance == null) {
                    instance = new SyncConfig();
                }
            }
        }
        return instance;
    }
}
