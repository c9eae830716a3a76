/*
 * Holds one shared PaymentStore, made lazily by getInstance.
 */
package app.message;

/**
 * The payments store; the payment view models hold it.
 */
public class PaymentStore {
    public static volatile PaymentStore instance;

    /**
     * The volatile field lets callers skip the lock once the instance exists.
     */
    public static PaymentStore getInstance() {
        if (instance == null) {
            synchronized (PaymentStore.class) {
                if (instance == null) {
                    instance = new PaymentStore();
                }
            }
        }
        return instance;
    }
}
