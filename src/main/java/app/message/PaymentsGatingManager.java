/*
 * Holds one shared PaymentsGatingManager, created on the first getInstance call.
 */
package app.message;

/**
 * Says which payment features this account has.
 */
public class PaymentsGatingManager {
    public static volatile PaymentsGatingManager instance;

    /**
     * Double-checked locking gives every caller, on any thread, the same instance.
     */
    public static PaymentsGatingManager getInstance() {
        if (instance == null) {
            synchronized (PaymentsGatingManager.class) {
                if (instance == null) {
                    instance = new PaymentsGatingManager();
                }
            }
        }
        return instance;
    }
}
