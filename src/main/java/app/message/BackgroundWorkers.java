/*
 * Holds no state; getExecutor just forwards to the shared WorkerExecutor instance.
 */
package app.message;

/**
 * The app's background workers, one per process: the component graph hands it to the classes that
 * it injects.
 */
public class BackgroundWorkers {

    public static WorkerExecutor getExecutor() {
        return WorkerExecutor.getInstance();
    }
}
