/*
 * Creates one ExperimentJobScheduler per process lazily, the first time any caller asks for it.
 */
package app.message;

/**
 * The app's experiment job scheduler, one per process: the component graph hands it to the classes
 * that it injects.
 */
public class ExperimentJobScheduler {
    public static volatile ExperimentJobScheduler instance;

    /**
     * The outer check skips the lock once an instance exists, and the inner check under the lock
     * stops a second one being made.
     */
    public static ExperimentJobScheduler getInstance() {
        if (instance == null) {
            synchronized (ExperimentJobScheduler.class) {
                if (instance == null) {
                    instance = new ExperimentJobScheduler();
                }
            }
        }
        return instance;
    }
}
