/*
 * Holds one shared PaymentMerchantAccountSetup, created lazily the first time getInstance runs.
 */
package app.message;

/**
 * The steps of a merchant's payment account.
 */
public class PaymentMerchantAccountSetup {
    public static volatile PaymentMerchantAccountSetup instance;

    /**
     * The second null check under the class lock stops racing threads from making two instances.
     */
    public static PaymentMerchantAccountSetup getInstance() {
        if (instance == null) {
            synchronized (PaymentMerchantAccountSetup.class) {
                if (instance == null) {
                    instance = new PaymentMerchantAccountSetup();
                }
            }
        }
        return instance;
    }
}
