package app.message;

import android.content.Context;

import com.Business5.R;

import java.math.BigDecimal;

/**
 * The amounts a payment may take: at least the minimum, at most the maximum.
 */
public class SendState {
    public final Context context;
    public final PaymentCurrency currency;
    public final MessageFormatter locale;
    public final PaymentAmount minAmount;
    public final PaymentAmount maxAmount;

    public SendState(Context context, PaymentCurrency currency, MessageFormatter locale, PaymentAmount minAmount, PaymentAmount maxAmount) {
        this.context = context;
        this.currency = currency;
        this.locale = locale;
        this.minAmount = minAmount;
        this.maxAmount = maxAmount;
    }

    /** Code 0 for an amount that may be sent (or requested, type 1), 2 with the message for one under the minimum, 3 for one over the maximum. */
    public ValidationResult validate(int type, BigDecimal amount, String balance, boolean locked) {
        if (amount.compareTo(minAmount.value) < 0) {
            return new ValidationResult(2, context.getString(R.string.payments_send_payment_min_amount, currency.formatAmount(locale, minAmount)));
        }
        if (amount.compareTo(maxAmount.value) > 0) {
            return new ValidationResult(3, context.getString(type == 1 ? R.string.payments_request_payment_max_amount
                    : R.string.payments_send_payment_max_amount, currency.formatAmount(locale, maxAmount)));
        }
        return new ValidationResult(0, "");
    }
}
