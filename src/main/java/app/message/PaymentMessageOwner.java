package app.message;

/**
 * The message that holds a payment.
 */
public class PaymentMessageOwner {
}
