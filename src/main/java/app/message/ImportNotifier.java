/*
 * Keeps one lazily created ImportNotifier per process, built on the first getInstance call with
 * double-checked locking.
 */
package app.message;

/**
 * The app's import notifier, one per process: the component graph hands it to the classes that it
 * injects.
 */
public class ImportNotifier {
    public static volatile ImportNotifier instance;

    public static ImportNotifier getInstance() {
        // Checking once outside the lock keeps later calls cheap, and checking again inside it
        // keeps creation to a single instance.
        if (instance == null) {
            synchronized (ImportNotifier.class) {
                if (instance == null) {
                    instance = new ImportNotifier();
                }
            }
        }
        return instance;
    }
}
