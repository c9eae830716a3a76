/*
 * Stateless static helpers that join text with values and send the result to the log at info,
 * warning or error level, create StringBuilders, inflate a layout, and write one preference
 * through a ClockProvider's editor.
 */
package app.message;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.whatsapp.util.Log;

/**
 * Logs the store's failures; small helpers of the catalog list and the galleries: inflating a row
 * and writing one preference; lines built up before they are logged; request tags.
 */
public final class LogUtils {
    private LogUtils() {
    }

    /** Logs the text and the two values, each after its label. */
    public static void log(String label1, int value1, String label2, int value2) {
        // The parts are joined with no separator, so log("a=", 1, " b=", 2) logs "a=1 b=2".
        Log.i(label1 + value1 + label2 + value2);
    }

    public static String concat(String text, int value) {
        return text + value;
    }

    public static StringBuilder builder(String start) {
        return new StringBuilder(start);
    }

    /** Appends the text to the builder and logs the line. */
    public static void logAppended(StringBuilder builder, String text) {
        // This mutates the given builder, so reusing it afterwards repeats the earlier text;
        // appendAndLog behaves the same way.
        Log.i(builder.append(text).toString());
    }

    public static View inflate(ViewGroup context, int layout, ViewGroup root, boolean attach) {
        return LayoutInflater.from(context.getContext()).inflate(layout, root, attach);
    }

    public static void putInt(ClockProvider prefs, String key, int value) {
        // editor() is called once per write, and apply() saves asynchronously; putLong works the
        // same way.
        prefs.editor().putInt(key, value).apply();
    }

    public static void putLong(ClockProvider prefs, String key, long value) {
        prefs.editor().putLong(key, value).apply();
    }

    public static void logSchemaError(String prefix, String table, Exception e) {
        // Passes the exception itself, so the log gets its stack trace and not just its message.
        Log.e(prefix + table, e);
    }

    public static StringBuilder builderOf(String start) {
        return new StringBuilder(start);
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    /**
     * Returns the message unchanged.
     */
    public static String formatMessage(String message) {
        return message;
    }

    public static void logBoolean(String message, boolean value) {
        Log.i(message + value);
    }

    public static void logWithValue(String message, String value) {
        Log.i(message + value);
    }

    /**
     * Appends the text and logs the whole line as a warning.
     */
    public static void appendAndLog(StringBuilder sb, String text) {
        sb.append(text);
        Log.w(sb.toString());
    }
}
