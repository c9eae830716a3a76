/*
 * Static calendar helpers; the private constructor stops instantiation.
 */
package app.message;

import java.util.Calendar;

/**
 * Calendar day helpers.
 */
public final class DayUtils {
    private DayUtils() {
    }

    /** Whether both times fall on the same calendar day here. */
    public static boolean isSameDay(long first, long second) {
        Calendar a = Calendar.getInstance();
        a.setTimeInMillis(first);
        Calendar b = Calendar.getInstance();
        b.setTimeInMillis(second);
        // Compares year and day of year in the default time zone, so 23:59 and 00:01 the next day
        // give false.
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }
}
