/*
 * A lazily made process-wide logger that writes each catalog event as one info log line.
 */
package app.message;

import com.whatsapp.util.Log;

/**
 * Logs the catalog screens' analytics events; handed to the view holders that report them.
 */
public class AnalyticsLogger {
    public static volatile AnalyticsLogger instance;

    public static AnalyticsLogger getInstance() {
        // The volatile field and the second check inside the lock make sure only one logger is
        // ever created, even when threads race here.
        if (instance == null) {
            synchronized (AnalyticsLogger.class) {
                if (instance == null) {
                    instance = new AnalyticsLogger();
                }
            }
        }
        return instance;
    }

    /** Logs an event of the screens: what was done, to what, and how many. */
    public void logEvent(int action, int target, long count) {
        Log.i("analytics/event " + action + "/" + target + "/" + count);
    }
}
