/*
 * Keeps one lazily created JobRunner per process, built on the first getInstance call with
 * double-checked locking.
 */
package app.message;

/**
 * The app's job runner, one per process: the component graph hands it to the classes that it
 * injects.
 */
public class JobRunner {
    public static volatile JobRunner instance;

    public static JobRunner getInstance() {
        if (instance == null) {
            synchronized (JobRunner.class) {
                if (instance == null) {
                    instance = new JobRunner();
                }
            }
        }
        return instance;
    }
}
