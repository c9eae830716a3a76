/*
 * Formats one date with a Spanish locale using two month-and-year formats. MonthYearDateFormat
 * capitalises the standalone month name for use as a section title. FallbackMonthYearDateFormat
 * leaves the month in lower case, as the locale writes it. Both take their locale from the
 * MessageFormatter passed to createFormat.
 */
package app.message;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MonthYearDateFormatTest {
    final MessageFormatter spanish = new MessageFormatter() {
        @Override
        public Locale getLocale() {
            return new Locale("es");
        }
    };
    final Object december = new GregorianCalendar(2026, Calendar.DECEMBER, 14).getTime();

    @Test
    public void sectionTitleIsTheCapitalisedStandaloneMonth() {
        assertEquals("Diciembre 2026", new MonthYearDateFormat().createFormat(spanish).format(december));
    }

    @Test
    public void fallbackFormatKeepsTheMonthAsTheLocaleWritesIt() {
        assertEquals("diciembre 2026", new FallbackMonthYearDateFormat().createFormat(spanish).format(december));
    }
}
