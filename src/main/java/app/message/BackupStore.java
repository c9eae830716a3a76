/*
 * Keeps one lazily built instance through double-checked locking on a volatile field. getSettings
 * does not read this instance; it forwards to the shared BackupSettings, so both objects come from
 * their own singletons.
 */
package app.message;

/**
 * The app's backup store, one per process: the component graph hands it to the classes that it
 * injects.
 */
public class BackupStore {
    public static volatile BackupStore instance;

    public static BackupStore getInstance() {
        if (instance == null) {
            synchronized (BackupStore.class) {
                if (instance == null) {
                    instance = new BackupStore();
                }
            }
        }
        return instance;
    }

    public static BackupSettings getSettings() {
        return BackupSettings.getInstance();
    }
}
