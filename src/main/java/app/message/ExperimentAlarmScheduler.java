/*
 * Creates one ExperimentAlarmScheduler per process lazily, the first time any caller asks for it.
 */
package app.message;

/**
 * The app's experiment alarm scheduler, one per process: the component graph hands it to the
 * classes that it injects.
 */
public class ExperimentAlarmScheduler {
    public static volatile ExperimentAlarmScheduler instance;

    /**
     * The outer check skips the lock once an instance exists, and the inner check under the lock
     * stops a second one being made.
     */
    public static ExperimentAlarmScheduler getInstance() {
        if (instance == null) {
            synchronized (ExperimentAlarmScheduler.class) {
                if (instance == null) {
                    instance = new ExperimentAlarmScheduler();
                }
            }
        }
        return instance;
    }
}
