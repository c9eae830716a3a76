/*
 * Builds an ICU month-and-year formatter using the standalone month pattern "LLLL yyyy" for the
 * caller's locale.
 */
package app.message;

import android.icu.text.DisplayContext;
import android.icu.text.SimpleDateFormat;

import java.text.Format;

public class MonthYearDateFormat implements DateFormatFactory {
    @Override
    public Format createFormat(final MessageFormatter locale) {
        final SimpleDateFormat fmt = new SimpleDateFormat("LLLL yyyy", locale.getLocale());
        // Capitalizes the month for use at the start of a sentence, even in locales that write
        // month names in lowercase.
        fmt.setContext(DisplayContext.CAPITALIZATION_FOR_BEGINNING_OF_SENTENCE);
        return (Format)fmt;
    }
}
