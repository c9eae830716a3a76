/*
 * Holds one shared PaymentsActionManager, made lazily on the first getInstance.
 */
package app.message;

/**
 * Runs the payment requests sent to the server.
 */
public class PaymentsActionManager {
    public static volatile PaymentsActionManager instance;

    /**
     * The lock is taken only until the volatile field is set, and it is checked again inside.
     */
    public static PaymentsActionManager getInstance() {
        if (instance == null) {
            synchronized (PaymentsActionManager.class) {
                if (instance == null) {
                    instance = new PaymentsActionManager();
                }
            }
        }
        return instance;
    }
}
