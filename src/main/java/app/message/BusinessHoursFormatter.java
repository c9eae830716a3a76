/*
 * format passes the work to BusinessHoursUtils.toContentConfig with the shared MessageFormatter,
 * which supplies the locale for the day names; start is an index into DAYS_OF_WEEK.
 */
package app.message;

import java.util.List;

/**
 * A business's hours as the directory's profile review shows them, one line a day from the given
 * day on, as BusinessHoursUtils writes them.
 */
public final class BusinessHoursFormatter {
    public static final int[] DAYS_OF_WEEK = BusinessHoursUtils.DAYS_OF_WEEK;

    private BusinessHoursFormatter() {
    }

    public static List format(LabelDetailsContext context, BusinessHours hours, int start) {
        return BusinessHoursUtils.toContentConfig(MessageFormatter.getInstance(), hours, start);
    }
}
