package app.message;

import android.text.format.DateUtils;

/**
 * Formats playback times as the previews show them (m:ss).
 */
public final class DrawableUtils {
    private DrawableUtils() {
    }

    /** A position in milliseconds. */
    public static String formatPosition(MessageFormatter locale, int positionMs) {
        return formatDuration(locale, positionMs / 1000);
    }

    /** A length in seconds. */
    public static String formatDuration(MessageFormatter locale, int seconds) {
        return DateUtils.formatElapsedTime(seconds);
    }
}
