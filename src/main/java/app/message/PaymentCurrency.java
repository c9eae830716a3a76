/*
 * Parses typed amounts and formats amounts for one java.util.Currency, using the locale that the
 * MessageFormatter supplies. BRL is one shared instance.
 */
package app.message;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.util.Currency;

/**
 * The currency of the payments (the Brazilian real): reads and writes amounts in the user's
 * locale.
 */
public class PaymentCurrency {
    public static final PaymentCurrency BRL = new PaymentCurrency(Currency.getInstance("BRL"));
    public final Currency currency;

    public PaymentCurrency(Currency currency) {
        this.currency = currency;
    }

    public int getScale() {
        // This is the currency's default fraction digits, so it is 2 for BRL.
        return currency.getDefaultFractionDigits();
    }

    /** The typed amount, or null when the text is no amount (empty, a letter, trailing junk). */
    public BigDecimal parseAmount(MessageFormatter locale, String text) {
        NumberFormat format = NumberFormat.getNumberInstance(locale.getLocale());
        ParsePosition position = new ParsePosition(0);
        // text must not be null. Trimming lets surrounding spaces through, so " 12,50 " parses
        // like "12,50".
        String trimmed = text.trim();
        Number number = format.parse(trimmed, position);
        // A failed parse gives null. A partial one stops before the end, so in a pt-BR locale
        // "12abc" stops at index 2, not 5, and is rejected.
        if (number == null || position.getIndex() != trimmed.length()) {
            return null;
        }
        // Going through the Number's string keeps the digits that the parse produced, so "12,50"
        // gives the Double 12.5 and then BigDecimal 12.5 with scale 1.
        return new BigDecimal(number.toString());
    }

    public String formatAmount(MessageFormatter locale, PaymentAmount amount) {
        NumberFormat format = NumberFormat.getCurrencyInstance(locale.getLocale());
        format.setCurrency(currency);
        return format.format(amount.value);
    }
}
