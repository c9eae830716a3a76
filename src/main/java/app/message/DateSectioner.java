/*
 * Truncates a time to local midnight on the first of its month and wraps that time in a
 * MediaSection.
 */
package app.message;

import android.app.Application;

import java.util.Calendar;

/**
 * Puts a date in its gallery section: the month it falls in.
 */
public class DateSectioner {
    public final Application application;
    public final MessageFormatter locale;

    public DateSectioner(Application application, MessageFormatter locale) {
        this.application = application;
        this.locale = locale;
    }

    public MediaSection getSection(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        // For example, 17 March 10:42 becomes 1 March 00:00:00 in the default time zone.
        calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), 1, 0, 0, 0);
        // Setting year through second leaves milliseconds as they were, so they are zeroed here to
        // give one time per month.
        calendar.set(Calendar.MILLISECOND, 0);
        return new MediaSection(this.application, this.locale, calendar.getTimeInMillis());
    }
}
