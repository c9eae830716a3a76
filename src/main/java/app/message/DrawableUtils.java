package app.message;

import android.text.format.DateUtils;
import android.text.format.Formatter;

/**
 * Sizes and dates as the lists show them.
 */
public final class DrawableUtils {
    private DrawableUtils() {
    }

    public static String formatFileSize(MessageFormatter formatter, long bytes) {
        return Formatter.formatShortFileSize(AppContext.instance.context, bytes);
    }

    /** The date; spoken (for accessibility) in full, shown short. */
    public static String formatDate(MessageFormatter formatter, long millis, boolean spoken) {
        return DateUtils.formatDateTime(AppContext.instance.context, millis,
                spoken ? DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_YEAR : DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_NUMERIC_DATE);
    }
}
