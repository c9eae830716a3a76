/*
 * A process-wide locale, created lazily by getInstance, that always follows the system default
 * locale. The locale is read fresh on every call, so a change of device language shows up at once.
 * Text direction, number formatting and plural strings all derive from getLocale.
 */
package app.message;

import android.text.TextUtils;
import android.view.View;

import java.text.NumberFormat;
import java.util.Locale;

/**
 * The app's locale, for formatting text and laying it out in the language's direction.
 */
public class MessageFormatter extends WhatsAppLocale {
    public static volatile MessageFormatter instance;

    public static MessageFormatter getInstance() {
        if (instance == null) {
            synchronized (MessageFormatter.class) {
                if (instance == null) {
                    instance = new MessageFormatter();
                }
            }
        }
        return instance;
    }

    @Override
    public Locale getLocale() {
        return Locale.getDefault();
    }

    /** True when the language is written right to left. */
    public boolean isRtl() {
        // Asks the platform for the layout direction of the current default locale; Arabic or
        // Hebrew, for example, give RTL.
        return TextUtils.getLayoutDirectionFromLocale(getLocale()) == View.LAYOUT_DIRECTION_RTL;
    }

    /** True when text runs against the left-to-right default, as in a right-to-left language. */
    public boolean isReversed() {
        return isRtl();
    }

    /** Formats counts in the locale's digits and grouping. */
    public NumberFormat getNumberFormat() {
        // A new integer-only NumberFormat on each call, so callers never share one instance across
        // threads.
        return NumberFormat.getIntegerInstance(getLocale());
    }

    /** The plural text of the count, filled with the arguments, or with the count when there are none. */
    public String formatPlural(int id, int count, Object... args) {
        // With no arguments the count itself fills the string, so formatPlural(id, 3) formats with
        // 3. The resources come from the application context.
        return AppContext.instance.context.getResources().getQuantityString(id, count, args.length == 0 ? new Object[]{count} : args);
    }

    /** The plural text for the quantity, formatted with the arguments. */
    public String getPluralString(int resId, int quantity, Object... args) {
        return formatPlural(resId, quantity, args);
    }
}
