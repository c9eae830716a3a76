/*
 * Keeps one lazily built instance: getInstance reads the volatile field, then checks it again
 * under the class lock, so racing first callers still get the same object.
 */
package app.message;

/**
 * The app's backup controller, one per process: the component graph hands it to the classes that it
 * injects.
 */
public class BackupController {
    public static volatile BackupController instance;

    public static BackupController getInstance() {
        if (instance == null) {
            synchronized (BackupController.class) {
                if (instance == null) {
                    instance = new BackupController();
                }
            }
        }
        return instance;
    }
}
