/*
 * Keeps one LoggerFactory for the whole process and creates it the first time it is asked for.
 */
package app.message;

/**
 * The app's logger factory, one per process: the component graph hands it to the classes that it
 * injects.
 */
public class LoggerFactory {
    public static volatile LoggerFactory instance;

    /**
     * Double-checked locking on the volatile field: only the first callers take the lock, and the
     * second check stops a duplicate.
     */
    public static LoggerFactory getInstance() {
        if (instance == null) {
            synchronized (LoggerFactory.class) {
                if (instance == null) {
                    instance = new LoggerFactory();
                }
            }
        }
        return instance;
    }
}
