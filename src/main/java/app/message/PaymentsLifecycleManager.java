/*
 * Holds one shared PaymentsLifecycleManager, built lazily the first time getInstance runs.
 */
package app.message;

/**
 * Follows the payment screens' lives.
 */
public class PaymentsLifecycleManager {
    public static volatile PaymentsLifecycleManager instance;

    /**
     * The volatile field with a second check under the class lock keeps this to one instance.
     */
    public static PaymentsLifecycleManager getInstance() {
        if (instance == null) {
            synchronized (PaymentsLifecycleManager.class) {
                if (instance == null) {
                    instance = new PaymentsLifecycleManager();
                }
            }
        }
        return instance;
    }
}
