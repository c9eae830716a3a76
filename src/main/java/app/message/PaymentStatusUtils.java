/*
 * Holds one shared PaymentStatusUtils, made on the first getInstance.
 */
package app.message;

/**
 * Reads a payment's status for the screens.
 */
public class PaymentStatusUtils {
    public static volatile PaymentStatusUtils instance;

    /**
     * The second check under the lock keeps racing threads to a single instance.
     */
    public static PaymentStatusUtils getInstance() {
        if (instance == null) {
            synchronized (PaymentStatusUtils.class) {
                if (instance == null) {
                    instance = new PaymentStatusUtils();
                }
            }
        }
        return instance;
    }
}
