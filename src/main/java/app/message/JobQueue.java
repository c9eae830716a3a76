package app.message;

/**
 * The app's job queue, one per process: the component graph hands it to the classes that it
 * injects.
 */
public class JobQueue {
    public static volatile JobQueue instance;

    public static JobQueue getInstance() {
        if (instance == null) {
            synchronized (JobQueue.class) {
                if (instance == null) {
                    instance = new JobQueue();
                }
            }
        }
        return instance;
    }
}
