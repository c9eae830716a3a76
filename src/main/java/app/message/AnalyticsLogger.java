package app.message;

/**
 * Logs the catalog screens' analytics events; handed to the view holders that report them.
 */
public class AnalyticsLogger {
    public static volatile AnalyticsLogger instance;

    public static AnalyticsLogger getInstance() {
        if (instance == null) {
            synchronized (AnalyticsLogger.class) {
                if (instance == null) {
                    instance = new AnalyticsLogger();
                }
            }
        }
        return instance;
    }
}
