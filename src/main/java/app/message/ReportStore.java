/*
 * Keeps one lazily created ReportStore for the process.
 */
package app.message;

/**
 * The app's report store, one per process: the component graph hands it to the classes that it
 * injects.
 */
public class ReportStore {
    public static volatile ReportStore instance;

    /**
     * The second null check under the class lock stops two first callers from each creating one,
     * and volatile makes the instance visible to other threads once it is fully built.
     */
    public static ReportStore getInstance() {
        if (instance == null) {
            synchronized (ReportStore.class) {
                if (instance == null) {
                    instance = new ReportStore();
                }
            }
        }
        return instance;
    }
}
