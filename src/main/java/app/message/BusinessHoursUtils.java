/*
 * toContentConfig walks the seven weekdays, wrapping around from start, and for each one scans
 * every day config for that Calendar day. Mode 1 prints the open-24h text, mode 2 prints the
 * appointment-only text, and any other mode prints its open and close times. Periods on the same
 * day are joined with commas. Day names come from the formatter's locale, and the other labels
 * come from the app's string resources.
 */
package app.message;

import android.content.Context;

import com.Business5.R;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The weekdays of a business's hours, and their text as the profile shows it.
 */
public final class BusinessHoursUtils {
    /**
     * The weekdays as Calendar numbers, Sunday first.
     */
    public static final int[] DAYS_OF_WEEK = {1, 2, 3, 4, 5, 6, 7};

    private BusinessHoursUtils() {
    }

    /**
     * One line a weekday, from the given index of DAYS_OF_WEEK on: the day's name and its opening
     * periods, closed for a day without entries, or the mode's text.
     */
    public static List toContentConfig(MessageFormatter formatter, BusinessHours hours, int start) {
        Context context = AppContext.instance.context;
        Locale locale = formatter.getLocale();
        // getWeekdays is indexed by Calendar day numbers and leaves index 0 empty, so the values
        // in DAYS_OF_WEEK index it directly.
        String[] names = DateFormatSymbols.getInstance(locale).getWeekdays();
        List lines = new ArrayList();
        // start must not be negative. With start 1, i runs from 1 to 7 and i % 7 gives the indices
        // 1 to 6 and then 0, so the lines go Monday through Saturday and end with Sunday.
        for (int i = start; i < start + DAYS_OF_WEEK.length; i++) {
            int day = DAYS_OF_WEEK[i % DAYS_OF_WEEK.length];
            StringBuilder line = new StringBuilder(names[day]).append(": ");
            int periods = 0;
            for (Object entry : hours.dayConfigs) {
                DayConfig config = (DayConfig) entry;
                if (config.dayOfWeek != day) {
                    continue;
                }
                // Every period except the first on a day is preceded by ", ".
                if (periods++ > 0) {
                    line.append(", ");
                }
                if (config.mode == 1) {
                    line.append(context.getString(R.string.business_hours_open_24h));
                } else if (config.mode == 2) {
                    line.append(context.getString(R.string.business_hours_appointment_only));
                } else {
                    line.append(time(config.openTime)).append(" - ").append(time(config.closeTime));
                }
            }
            // A day with no matching config at all is shown as closed.
            if (periods == 0) {
                line.append(context.getString(R.string.business_hours_closed));
            }
            lines.add(line.toString());
        }
        return lines;
    }

    /** The time of day, as HH:MM, that the minutes give. */
    public static String time(Integer minutes) {
        // 570 minutes gives "09:30". Locale.US keeps the digits ASCII, and values are not wrapped
        // past midnight, so 1500 gives "25:00".
        return String.format(Locale.US, "%02d:%02d", minutes / 60, minutes % 60);
    }
}
