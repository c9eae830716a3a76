package app.message;

import com.whatsapp.util.Log;

/**
 * Log helpers.
 */
public final class LogUtils {
    private LogUtils() {
    }

    /**
     * Appends the text and logs the whole line as a warning.
     */
    public static void appendAndLog(StringBuilder sb, String text) {
        sb.append(text);
        Log.w(sb.toString());
    }
}
