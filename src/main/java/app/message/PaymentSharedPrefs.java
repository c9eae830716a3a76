/*
 * Holds one shared PaymentSharedPrefs, created on the first getInstance call.
 */
package app.message;

/**
 * The payment settings this device keeps.
 */
public class PaymentSharedPrefs {
    public static volatile PaymentSharedPrefs instance;

    /**
     * The lock is taken only while the volatile field is still null.
     */
    public static PaymentSharedPrefs getInstance() {
        if (instance == null) {
            synchronized (PaymentSharedPrefs.class) {
                if (instance == null) {
                    instance = new PaymentSharedPrefs();
                }
            }
        }
        return instance;
    }
}
