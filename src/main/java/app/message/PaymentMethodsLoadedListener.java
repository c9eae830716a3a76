/*
 * Runnable for after the methods future finishes; it reads the list and then, on the UI thread,
 * sends with the first method or opens the add-method sheet.
 */
package app.message;

import com.whatsapp.payments.ui.BrazilPaymentActivity;

import java.util.List;

/**
 * Runs once the payment methods are loaded: sends the payment with the first one, or asks for one.
 */
public class PaymentMethodsLoadedListener implements Runnable {
    public final BrazilPaymentActivity activity;
    public final SendParams sendParams;

    public PaymentMethodsLoadedListener(BrazilPaymentActivity activity, SendParams sendParams) {
        this.activity = activity;
        this.sendParams = sendParams;
    }

    @Override
    public void run() {
        // A cancelled future has no list to read, so nothing is shown.
        if (activity.methodsResult.listenable.isCancelled()) {
            return;
        }
        List methods;
        try {
            // get can throw, for example if the load failed or the thread was interrupted. Every
            // such case ends here silently, with no sheet and no send.
            methods = (List) activity.methodsResult.listenable.get();
        } catch (Exception e) {
            return;
        }
        // run may be called off the main thread, so the screen calls are posted to the UI thread.
        activity.runOnUiThread(() -> {
            if (methods.isEmpty()) {
                activity.showAddMethodSheet(PaymentAccountSetup.STEP_ADD_METHOD, sendParams);
            } else {
                // The list's first entry is used, which is the order the loader returned.
                activity.sendPayment(sendParams, (PaymentMethodInfo) methods.get(0));
            }
        });
    }
}
