/*
 * Holds one process-wide PaymentCurrencyFactoryHelper, made the first time getInstance is called.
 */
package app.message;

/**
 * Makes currencies from their codes.
 */
public class PaymentCurrencyFactoryHelper {
    public static volatile PaymentCurrencyFactoryHelper instance;

    /**
     * The check is repeated inside the class lock, so only one instance is ever built when threads
     * race.
     */
    public static PaymentCurrencyFactoryHelper getInstance() {
        if (instance == null) {
            synchronized (PaymentCurrencyFactoryHelper.class) {
                if (instance == null) {
                    instance = new PaymentCurrencyFactoryHelper();
                }
            }
        }
        return instance;
    }
}
