/*
 * One callback that takes the typed amount text and the send parameters.
 */
package app.message;

/**
 * The screen that sends what the payment view holds.
 */
public interface PaymentCallbacks {
    void requestPayment(String amountText, SendParams sendParams);
}
