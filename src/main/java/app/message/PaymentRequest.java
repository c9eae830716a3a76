/*
 * Immutable pair of a request id and its amount, both fixed at construction.
 */
package app.message;

/**
 * The payment request being paid, whose amount the payer can't change; an empty id for a payment
 * whose amount was set otherwise.
 */
public class PaymentRequest {
    public final String requestId;
    public final PaymentAmount amount;

    public PaymentRequest(String requestId, PaymentAmount amount) {
        this.requestId = requestId;
        this.amount = amount;
    }
}
