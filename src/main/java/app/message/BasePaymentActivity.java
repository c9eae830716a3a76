/*
 * Gives each payment screen its own PaymentMethodsRepository, created when the activity is
 * constructed.
 */
package app.message;

/**
 * A payment screen: it reads the account's payment methods.
 */
public class BasePaymentActivity extends BaseActivity {
    public final PaymentMethodsRepository methodsRepository = new PaymentMethodsRepository();
}
