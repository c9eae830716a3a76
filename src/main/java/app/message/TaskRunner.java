/*
 * Lazily created shared instance guarded by double-checked locking on the class and a volatile
 * field.
 */
package app.message;

/**
 * The app's task runner, one per process: the component graph hands it to the classes that it
 * injects.
 */
public class TaskRunner {
    public static volatile TaskRunner instance;

    public static TaskRunner getInstance() {
        if (instance == null) {
            synchronized (TaskRunner.class) {
                if (instance == null) {
                    instance = new TaskRunner();
                }
            }
        }
        return instance;
    }
}
