/*
 * Keeps one lazily created ImportManager per process, built on the first getInstance call with
 * double-checked locking.
 */
package app.message;

/**
 * The app's import manager, one per process: the component graph hands it to the classes that it
 * injects.
 */
public class ImportManager {
    public static volatile ImportManager instance;

    public static ImportManager getInstance() {
        // The volatile field and the second null check inside the lock stop two racing threads
        // from each building an instance.
        if (instance == null) {
            synchronized (ImportManager.class) {
                if (instance == null) {
                    instance = new ImportManager();
                }
            }
        }
        return instance;
    }
}
