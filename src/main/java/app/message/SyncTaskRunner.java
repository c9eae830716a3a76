package app.message;

/**
 * The app's sync task runner, one per process: the component graph hands it to the classes that it
 * injects.
 */
public class SyncTaskRunner {
    public static volatile SyncTaskRunner instance;

    public static SyncTaskRunner getInstance() {
        if (instance == null) {
            synchronized (SyncTaskRunner.class) {
                if (instance == null) {
                    instance = new SyncTaskRunner();
                }
            }
        }
        return instance;
    }
}
