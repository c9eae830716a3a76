/*
 * Holds one process-wide PaymentCurrencyFactory, made on the first getInstance call.
 */
package app.message;

/**
 * Makes the currency of the account's country.
 */
public class PaymentCurrencyFactory {
    public static volatile PaymentCurrencyFactory instance;

    /**
     * Double-checked locking on the volatile field; after the first call, getInstance returns the
     * same object without locking.
     */
    public static PaymentCurrencyFactory getInstance() {
        if (instance == null) {
            synchronized (PaymentCurrencyFactory.class) {
                if (instance == null) {
                    instance = new PaymentCurrencyFactory();
                }
            }
        }
        return instance;
    }
}
