/*
 * Writes every report as one error log line; logMessage and report both forward to log, and
 * INSTANCE and instance name the same object.
 */
package app.message;

import com.whatsapp.util.Log;

/**
 * Records errors that the app recovers from: a place, a detail (or null), and whether the report
 * is to be sent on.
 */
public final class CrashLogs {
    public static final CrashLogs INSTANCE = new CrashLogs();
    public static final CrashLogs instance = INSTANCE;

    public void log(String place, String detail, boolean send) {
        // With a null detail only the place is logged; otherwise place and detail are joined by a
        // space, so "db/open" and "locked" give "db/open locked".
        Log.e(detail == null ? place : place + " " + detail);
    }

    public void logMessage(String message, String detail, boolean send) {
        log(message, detail, send);
    }

    public void report(String place, String detail, boolean send) {
        log(place, detail, send);
    }
}
