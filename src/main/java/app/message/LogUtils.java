package app.message;

import com.whatsapp.util.Log;

/**
 * Log helpers: the store's failures, and lines built up before they are logged.
 */
public final class LogUtils {
    private LogUtils() {
    }

    public static void logSchemaError(String prefix, String table, Exception e) {
        Log.e(prefix + table, e);
    }

    /**
     * Appends the text and logs the whole line as a warning.
     */
    public static void appendAndLog(StringBuilder sb, String text) {
        sb.append(text);
        Log.w(sb.toString());
    }
}
