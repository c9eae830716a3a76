/*
 * Lazily creates one CallLogger, guarded by double-checked locking on the class.
 */
package app.message;

/**
 * The app's call logger, one per process: the component graph hands it to the classes that it
 * injects.
 */
public class CallLogger {
    public static volatile CallLogger instance;

    public static CallLogger getInstance() {
        if (instance == null) {
            synchronized (CallLogger.class) {
                if (instance == null) {
                    // Reached at most once, since the second null check runs under the lock.
                    instance = new CallLogger();
                }
            }
        }
        return instance;
    }
}
