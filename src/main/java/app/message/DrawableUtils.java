package app.message;

import java.util.Locale;

/**
 * Formats times for display.
 */
public final class DrawableUtils {
    private DrawableUtils() {
    }

    /** Seconds as m:ss (or h:mm:ss) in the locale's digits. */
    public static String formatElapsedTime(MessageFormatter locale, long seconds) {
        Locale l = locale.getLocale();
        long h = seconds / 3600;
        long m = (seconds / 60) % 60;
        long s = seconds % 60;
        return h > 0 ? String.format(l, "%d:%02d:%02d", h, m, s) : String.format(l, "%d:%02d", m, s);
    }
}
