package app.message;

import com.whatsapp.util.Log;

/**
 * Logs the store's failures.
 */
public final class LogUtils {
    private LogUtils() {
    }

    public static void logSchemaError(String prefix, String table, Exception e) {
        Log.e(prefix + table, e);
    }
}
