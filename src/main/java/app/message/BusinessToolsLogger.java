/*
 * Creates one BusinessToolsLogger on first use and hands that same one back after.
 */
package app.message;

/**
 * The app's business tools logger, one per process: the component graph hands it to the classes
 * that it injects.
 */
public class BusinessToolsLogger {
    /**
     * Public, so code that sets it before the first getInstance call decides which logger everyone
     * gets.
     */
    public static volatile BusinessToolsLogger instance;

    public static BusinessToolsLogger getInstance() {
        if (instance == null) {
            synchronized (BusinessToolsLogger.class) {
                if (instance == null) {
                    instance = new BusinessToolsLogger();
                }
            }
        }
        return instance;
    }
}
