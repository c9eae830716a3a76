/*
 * Formats amounts as BRL money in the caller's locale, wrapping requested amounts in the
 * "requested" string.
 */
package app.message;

import android.content.Context;

import com.Business5.R;

import java.text.NumberFormat;
import java.util.Currency;

/**
 * Shows payment amounts in the app's currency (the real, BRL) and the user's locale.
 */
public class PaymentsUtils {
    public static volatile PaymentsUtils instance;

    public static PaymentsUtils getInstance() {
        if (instance == null) {
            synchronized (PaymentsUtils.class) {
                if (instance == null) {
                    instance = new PaymentsUtils();
                }
            }
        }
        return instance;
    }

    /** The amount as money; a request's amount reads as asked for. */
    public static String formatAmount(Context context, MessageFormatter locale, PaymentAmount amount, int amountType) {
        // A new NumberFormat is made on every call, and the currency is always BRL whatever the
        // locale.
        NumberFormat format = NumberFormat.getCurrencyInstance(locale.getLocale());
        format.setCurrency(Currency.getInstance("BRL"));
        String text = format.format(amount.value);
        // For amountType 1, the formatted text becomes the string resource's argument, so 12.5 in
        // pt-BR goes in as "R$ 12,50". Every other type returns the plain text.
        return amountType == 1 ? context.getString(R.string.payments_amount_requested, text) : text;
    }
}
