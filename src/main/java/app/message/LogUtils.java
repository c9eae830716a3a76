package app.message;

import com.whatsapp.util.Log;

/**
 * Builds log lines and request tags.
 */
public final class LogUtils {
    private LogUtils() {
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
