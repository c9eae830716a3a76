/*
 * Holds one shared PaymentIqResponseListener, built lazily on the first getInstance.
 */
package app.message;

/**
 * Reads the server's answers to payment requests.
 */
public class PaymentIqResponseListener {
    public static volatile PaymentIqResponseListener instance;

    /**
     * Double-checked locking: the lock is taken only until the volatile field has been set once.
     */
    public static PaymentIqResponseListener getInstance() {
        if (instance == null) {
            synchronized (PaymentIqResponseListener.class) {
                if (instance == null) {
                    instance = new PaymentIqResponseListener();
                }
            }
        }
        return instance;
    }
}
