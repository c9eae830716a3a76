package app.message;

/**
 * Joins a payment row to the payment services.
 */
public class PaymentBridge {
}
