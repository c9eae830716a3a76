/*
 * Static shortcut that returns the TaskRunner singleton, creating it on first use.
 */
package app.message;

/**
 * The app's task runners, one per process: the component graph hands it to the classes that it
 * injects.
 */
public class TaskRunners {

    public static TaskRunner getTaskRunner() {
        return TaskRunner.getInstance();
    }
}
