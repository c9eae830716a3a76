/*
 * Uses double-checked locking on the class so that only one instance is ever created, and the
 * volatile field publishes it safely to every thread.
 */
package app.message;

/**
 * The app's activity report store, one per process: the component graph hands it to the classes
 * that it injects.
 */
public class ActivityReportStore {
    public static volatile ActivityReportStore instance;

    public static ActivityReportStore getInstance() {
        if (instance == null) {
            synchronized (ActivityReportStore.class) {
                if (instance == null) {
                    instance = new ActivityReportStore();
                }
            }
        }
        return instance;
    }
}
