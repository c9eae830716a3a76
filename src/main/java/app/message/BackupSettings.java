/*
 * Keeps one shared instance, built on the first getInstance call: the volatile field is checked,
 * the class is locked, and the field is checked again before creating.
 */
package app.message;

/**
 * The app's backup settings, one per process: the component graph hands it to the classes that it
 * injects.
 */
public class BackupSettings {
    public static volatile BackupSettings instance;

    public static BackupSettings getInstance() {
        if (instance == null) {
            synchronized (BackupSettings.class) {
                if (instance == null) {
                    instance = new BackupSettings();
                }
            }
        }
        return instance;
    }
}
