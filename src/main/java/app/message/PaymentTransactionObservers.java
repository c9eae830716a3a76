/*
 * Holds one shared PaymentTransactionObservers, made lazily by getInstance.
 */
package app.message;

/**
 * Hears changes to stored payments.
 */
public class PaymentTransactionObservers {
    public static volatile PaymentTransactionObservers instance;

    /**
     * The second null check inside the class lock stops a race from building two instances.
     */
    public static PaymentTransactionObservers getInstance() {
        if (instance == null) {
            synchronized (PaymentTransactionObservers.class) {
                if (instance == null) {
                    instance = new PaymentTransactionObservers();
                }
            }
        }
        return instance;
    }
}
