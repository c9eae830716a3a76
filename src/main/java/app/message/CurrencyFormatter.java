/*
 * Formats a BigDecimal for one fixed currency in the locale that a MessageFormatter gives, with or
 * without the symbol, and always shows exactly that currency's default number of decimals.
 */
package app.message;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.Currency;

/**
 * Formats an amount of one currency in the user's locale, with that currency's own number of
 * decimals.
 */
public class CurrencyFormatter {
    public final Currency currency;

    public CurrencyFormatter(String currencyCode) {
        // Currency.getInstance throws IllegalArgumentException for a code it does not know, so a
        // bad code fails here, when the formatter is built.
        this.currency = Currency.getInstance(currencyCode);
    }

    public String format(MessageFormatter locale, BigDecimal amount, boolean withSymbol) {
        return formatAmount(locale, amount, withSymbol);
    }

    /** The amount, with the currency's symbol when asked for. */
    public String formatAmount(MessageFormatter locale, BigDecimal amount, boolean withSymbol) {
        NumberFormat format = withSymbol ? NumberFormat.getCurrencyInstance(locale.getLocale()) : NumberFormat.getNumberInstance(locale.getLocale());
        format.setCurrency(this.currency);
        // Minimum and maximum are both set to the default digits, so for a two-digit currency 3
        // prints as 3.00 and 2.5 as 2.50.
        format.setMinimumFractionDigits(this.currency.getDefaultFractionDigits());
        format.setMaximumFractionDigits(this.currency.getDefaultFractionDigits());
        return format.format(amount);
    }
}
