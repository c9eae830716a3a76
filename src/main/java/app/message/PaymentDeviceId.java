/*
 * Keeps one shared PaymentDeviceId, made lazily by getInstance.
 */
package app.message;

/**
 * The id this device goes by with the payment service.
 */
public class PaymentDeviceId {
    public static volatile PaymentDeviceId instance;

    /**
     * The volatile field plus a second check under the lock give every caller the same instance.
     */
    public static PaymentDeviceId getInstance() {
        if (instance == null) {
            synchronized (PaymentDeviceId.class) {
                if (instance == null) {
                    instance = new PaymentDeviceId();
                }
            }
        }
        return instance;
    }
}
