/*
 * Lazily created singleton that reports the one setup step it checks, which is having a payment
 * method.
 */
package app.message;

/**
 * Says what the account still lacks before it can send money.
 */
public class PaymentAccountSetup {
    public static final String STEP_ADD_METHOD = "add_payment_method";
    public static volatile PaymentAccountSetup instance;

    public static PaymentAccountSetup getInstance() {
        if (instance == null) {
            synchronized (PaymentAccountSetup.class) {
                // Rechecked under the lock so racing first calls create only one.
                if (instance == null) {
                    instance = new PaymentAccountSetup();
                }
            }
        }
        return instance;
    }

    /** The missing step, or null when the account is set up (it holds a payment method). */
    public String getMissingStep(boolean sending) {
        // Only the payment method is checked: no method yields STEP_ADD_METHOD, and otherwise the
        // result is null.
        return PaymentService.INSTANCE.hasMethod() ? null : STEP_ADD_METHOD;
    }
}
