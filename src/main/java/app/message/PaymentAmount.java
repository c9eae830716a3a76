/*
 * Wraps one money value in a final field; the constructor stores whatever BigDecimal it gets, null
 * included, without checks.
 */
package app.message;

import java.math.BigDecimal;

/**
 * An amount of money in the payment's currency.
 */
public final class PaymentAmount {
    public final BigDecimal value;

    public PaymentAmount(BigDecimal value) {
        this.value = value;
    }
}
