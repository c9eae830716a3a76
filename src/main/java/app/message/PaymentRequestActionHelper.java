/*
 * Holds one shared PaymentRequestActionHelper, made lazily by getInstance.
 */
package app.message;

/**
 * Accepts or declines a payment request.
 */
public class PaymentRequestActionHelper {
    public static volatile PaymentRequestActionHelper instance;

    /**
     * Double-checked locking over the volatile field returns the same instance to every caller.
     */
    public static PaymentRequestActionHelper getInstance() {
        if (instance == null) {
            synchronized (PaymentRequestActionHelper.class) {
                if (instance == null) {
                    instance = new PaymentRequestActionHelper();
                }
            }
        }
        return instance;
    }
}
