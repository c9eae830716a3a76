/*
 * getInstance creates the single instance on first use and locks on the class only while the field
 * is still null.
 */
package app.message;

/**
 * The app's bloks logger, one per process: the component graph hands it to the classes that it
 * injects.
 */
public class BloksLogger {
    /**
     * Volatile, which the double-checked locking in getInstance needs in order to publish the new
     * object.
     */
    public static volatile BloksLogger instance;

    public static BloksLogger getInstance() {
        if (instance == null) {
            synchronized (BloksLogger.class) {
                if (instance == null) {
                    instance = new BloksLogger();
                }
            }
        }
        return instance;
    }
}
