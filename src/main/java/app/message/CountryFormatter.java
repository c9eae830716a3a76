/*
 * Builds a Locale that has only the country set and asks for that country's name in the
 * formatter's locale.
 */
package app.message;

import java.util.Locale;

/**
 * Names a country, given by its code, in the user's language.
 */
public class CountryFormatter {
    public String formatCountry(MessageFormatter localeManager, String countryCode) {
        return new Locale("", countryCode).getDisplayCountry(localeManager.getLocale());
    }
}
