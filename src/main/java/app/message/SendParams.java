/*
 * Pairs a payment amount with the number of decimal places its currency uses. Both values are
 * fixed at construction.
 */
package app.message;

import java.math.BigDecimal;

/**
 * The amount of a payment to send or request, with the currency's decimal places.
 */
public class SendParams {
    public final BigDecimal amount;
    public final int scale;

    public SendParams(BigDecimal amount, int scale) {
        this.amount = amount;
        this.scale = scale;
    }
}
