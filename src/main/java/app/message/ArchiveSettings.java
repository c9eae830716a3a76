/*
 * A lazily created singleton that the component graph hands to the classes it injects.
 */
package app.message;

/**
 * The app's archive settings, one per process: the component graph hands it to the classes that it
 * injects.
 */
public class ArchiveSettings {
    public static volatile ArchiveSettings instance;

    public static ArchiveSettings getInstance() {
        // The first check avoids locking once the instance exists; the second, under the lock,
        // keeps two racing threads from each creating one.
        if (instance == null) {
            synchronized (ArchiveSettings.class) {
                if (instance == null) {
                    instance = new ArchiveSettings();
                }
            }
        }
        return instance;
    }
}
