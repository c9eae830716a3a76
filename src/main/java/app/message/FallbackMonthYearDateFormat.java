/*
 * Builds a month-and-year formatter for the caller's locale, trying the standalone month pattern
 * "LLLL yyyy" first.
 */
package app.message;

import java.text.Format;
import java.text.SimpleDateFormat;

public class FallbackMonthYearDateFormat implements DateFormatFactory {
    @Override
    public Format createFormat(final MessageFormatter locale) {
        try {
            return new SimpleDateFormat("LLLL yyyy", locale.getLocale());
        }
        catch (IllegalArgumentException ex) {
            return (Format)new SimpleDateFormat("MMMM yyyy", locale.getLocale());
        }
    }
}
