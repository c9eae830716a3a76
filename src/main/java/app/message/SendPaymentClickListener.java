/*
 * Handles the send button of a payment view. It logs the tap, validates the typed amount, and then
 * either shows an error or stores the input and hands off to the payment callbacks. Payment type 1
 * is a request and goes straight to requestPayment. A send goes through BrazilPaymentActivity,
 * which either reloads payment methods and continues in a PaymentMethodsLoadedListener, or shows a
 * bottom sheet for a missing setup step.
 */
package app.message;

import android.view.View;

import com.Business5.R;
import com.whatsapp.payments.ui.AddPaymentMethodBottomSheet;
import com.whatsapp.payments.ui.BrazilPaymentActivity;
import com.whatsapp.payments.ui.widget.PaymentView;

import java.math.BigDecimal;
import java.util.concurrent.Executor;

public final class SendPaymentClickListener implements View.OnClickListener
{
    public final PaymentView $owner;
    
    public SendPaymentClickListener(final PaymentView paymentView) {
        this.$owner = paymentView;
    }
    
    @Override
    public final void onClick(final View view) {
        final PaymentView paymentView = this.$owner;
        ((BrazilPaymentActivity)paymentView.paymentCallbacks).eventLogger.logEvent(1, 47, "new_payment", null);
        final String amountString = paymentView.amountText.getText().toString();
        final boolean request = paymentView.paymentType == 1;
        final PaymentInfo transaction = paymentView.transactionStore.findTransaction(paymentView.lookupKey, paymentView.lookupId);
        // A stored transaction with status 18 ends the click silently. This happens after the tap
        // is logged but before any validation or error display.
        if (transaction != null && transaction.statusCode == 18) {
            return;
        }
        final BigDecimal amount = paymentView.currency.parseAmount(paymentView.locale, amountString);
        final SendState sendState = (SendState)paymentView.amountValidator;
        ValidationResult result;
        // A null amount (text that fails to parse) or an amount below the minimum fails with code
        // 2 and a message naming the formatted minimum. For example, with a minimum of 1.00, input
        // 0.50 gives compareTo 1, which is above 0, so it fails. Input 1.00 gives 0 and passes.
        if (amount != null && sendState.minAmount.value.compareTo(amount) <= 0) {
            result = new ValidationResult(0, "");
        }
        else {
            result = new ValidationResult(2, sendState.context.getString(R.string.payments_send_payment_min_amount, sendState.currency.formatAmount(sendState.locale, sendState.minAmount)));
        }
        // Only an amount that passed the minimum check reaches the full validator, which gets 1
        // for a request and 0 for a send.
        if (result.code == 0) {
            result = sendState.validate(request ? 1 : 0, amount, "", false);
        }
        final int code = result.code;
        // Codes 2 and 3 stop the flow only when they carry a message. In that case the flow logs,
        // shows the error text and returns to input mode 1. Any other result continues to the
        // hand-off.
        if (code == 2 || code == 3) {
            final String message = result.message;
            if (message != null) {
                ((BrazilPaymentActivity)paymentView.paymentCallbacks).eventLogger.logEvent(4, 51, "new_payment", null);
                paymentView.errorText.setText(message);
                paymentView.errorText.setVisibility(View.VISIBLE);
                paymentView.inputController.setMode(1);
                return;
            }
        }
        // The raw amount text, and when a note input exists its text and mentions, are stored on
        // the view before either hand-off path runs.
        paymentView.amountString = amountString;
        final NoteInput noteInput = paymentView.noteInput;
        if (noteInput != null) {
            paymentView.noteText = noteInput.entry.getStringText();
            paymentView.mentions = paymentView.noteInput.entry.getMentions();
        }
        if (request) {
            final PaymentCallbacks callbacks = paymentView.paymentCallbacks;
            // Both paths wrap the parsed amount with the currency's scale in SendParams. A request
            // also passes the raw amount string.
            final int scale = paymentView.currency.getScale();
            callbacks.requestPayment(amountString, new SendParams(amount, scale));
            return;
        }
        final PaymentCallbacks callbacks = paymentView.paymentCallbacks;
        final int scale = paymentView.currency.getScale();
        final SendParams sendParams = new SendParams(amount, scale);
        final BrazilPaymentActivity activity = (BrazilPaymentActivity)callbacks;
        // A null missing step means setup is complete. Any pending methods load is cancelled
        // before a new one is started, so only the latest load's listener runs, on the activity's
        // worker executor.
        final String missingStep = activity.paymentSetup.getMissingStep(true);
        if (missingStep == null) {
            // Reload the payment methods and continue once they are available
            activity.methodsResult.cancel();
            final PendingResult pending = activity.methodsResult = activity.methodsRepository.getLoader().load();
            final PaymentMethodsLoadedListener listener = new PaymentMethodsLoadedListener(activity, sendParams);
            final Executor executor = activity.workers.executor;
            pending.listenable.addListener(listener, executor);
            return;
        }
        // A non-null step shows a sheet built for that step. Its AddMethodSheetListener carries
        // the same SendParams.
        final AddPaymentMethodBottomSheet sheet = activity.createAddPaymentMethodSheet(missingStep);
        sheet.listener = new AddMethodSheetListener(activity, sheet, sendParams);
        activity.showBottomSheet(sheet);
    }
}
