package app.message;

import java.util.Locale;

/**
 * The app's language, for text that is compared or counted in it.
 */
public abstract class WhatsAppLocale extends AppLocale {
    public abstract Locale getLocale();

    /** The plural string for the count, formatted with the arguments, or with the count when there are none. */
    public String formatPlural(int pluralsId, int count, Object... args) {
        Object[] formatArgs = args.length == 0 ? new Object[]{count} : args;
        return AppContext.INSTANCE.getResources().getQuantityString(pluralsId, count, formatArgs);
    }
}
