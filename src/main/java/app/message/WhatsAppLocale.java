package app.message;

import java.util.Locale;

/**
 * The app's language, for text that is compared or counted in it.
 */
public abstract class WhatsAppLocale extends AppLocale {
    public abstract Locale getLocale();
}
