/*
 * Keeps one lazily built instance: getInstance checks the volatile field, locks the class only
 * while it is null, and checks once more before creating.
 */
package app.message;

/**
 * The app's ban report logger, one per process: the component graph hands it to the classes that it
 * injects.
 */
public class BanReportLogger {
    public static volatile BanReportLogger instance;

    public static BanReportLogger getInstance() {
        if (instance == null) {
            synchronized (BanReportLogger.class) {
                if (instance == null) {
                    instance = new BanReportLogger();
                }
            }
        }
        return instance;
    }
}
