/*
 * Only holds a lazily built shared instance, created on the first getInstance call under the class
 * lock and published through a volatile field.
 */
package app.message;

/**
 * The app's backup manager, one per process: the component graph hands it to the classes that it
 * injects.
 */
public class BackupManager {
    public static volatile BackupManager instance;

    public static BackupManager getInstance() {
        if (instance == null) {
            synchronized (BackupManager.class) {
                if (instance == null) {
                    instance = new BackupManager();
                }
            }
        }
        return instance;
    }
}
