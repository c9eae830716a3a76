/*
 * Holds one shared PaymentTransactionActions, made lazily on the first getInstance.
 */
package app.message;

/**
 * The actions a payment's details offer.
 */
public class PaymentTransactionActions {
    public static volatile PaymentTransactionActions instance;

    /**
     * Double-checked locking; the volatile field makes the finished instance visible to other
     * threads.
     */
    public static PaymentTransactionActions getInstance() {
        if (instance == null) {
            synchronized (PaymentTransactionActions.class) {
                if (instance == null) {
                    instance = new PaymentTransactionActions();
                }
            }
        }
        return instance;
    }
}
