package app.message;

/**
 * The app's worker executor, one per process: the component graph hands it to the classes that it
 * injects.
 */
public class WorkerExecutor {
    public static volatile WorkerExecutor instance;

    public static WorkerExecutor getInstance() {
        if (instance == null) {
            synchronized (WorkerExecutor.class) {
                if (instance == null) {
                    instance = new WorkerExecutor();
                }
            }
        }
        return instance;
    }
}
