/*
 * Process-wide singleton: getInstance builds it on first call, locking the class and rechecking so
 * racing threads end with the same object.
 */
package app.message;

/**
 * The app's task handler, one per process: the component graph hands it to the classes that it
 * injects.
 */
public class TaskHandler {
    public static volatile TaskHandler instance;

    public static TaskHandler getInstance() {
        if (instance == null) {
            synchronized (TaskHandler.class) {
                if (instance == null) {
                    instance = new TaskHandler();
                }
            }
        }
        return instance;
    }
}
