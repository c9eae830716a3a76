/*
 * Represents a gallery month section as a calendar set to the start of that month. Its title is a
 * string resource for the current month and a month-and-year format for any other month.
 */
package app.message;

import android.app.Application;
import android.os.Build;

import com.Business5.R;

import java.util.Calendar;

/**
 * A gallery date section: the month its items were sent in, titled "This month" or by month and
 * year.
 */
public class MediaSection extends SectionInfo {
    public final Application application;
    public final MessageFormatter locale;

    public MediaSection(Application application, MessageFormatter locale, long monthStart) {
        this.application = application;
        this.locale = locale;
        setTimeInMillis(monthStart);
    }

    public MediaSection(Application application, MessageFormatter locale, MediaSection other) {
        // The copy keeps the other section's month and item count but takes the given application
        // and formatter.
        this(application, locale, other.getTimeInMillis());
        this.count = other.count;
    }

    @Override
    public String toString() {
        Calendar now = Calendar.getInstance();
        // Both year and month must match now, so the same month a year earlier gets the
        // month-and-year title.
        if (now.get(Calendar.YEAR) == get(Calendar.YEAR) && now.get(Calendar.MONTH) == get(Calendar.MONTH)) {
            return this.application.getString(R.string.gallery_section_this_month);
        }
        // VERSION_CODES.N is API 24; below it the fallback format builds the title.
        DateFormatFactory titleFormat = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? new MonthYearDateFormat() : new FallbackMonthYearDateFormat();
        return titleFormat.createFormat(this.locale).format(getTime());
    }
}
