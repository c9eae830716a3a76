package app.message;

import com.whatsapp.util.Log;

/**
 * Logs the store's failures; builds log lines and request tags.
 */
public final class LogUtils {
    private LogUtils() {
    }

    public static void logSchemaError(String prefix, String table, Exception e) {
        Log.e(prefix + table, e);
    }

    public static StringBuilder builderOf(String start) {
        return new StringBuilder(start);
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    public static String formatMessage(String message) {
        return message;
    }

    public static void logBoolean(String message, boolean value) {
        Log.i(message + value);
    }

    public static void logWithValue(String message, String value) {
        Log.i(message + value);
    }
}
