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
    
    public SendPaymentClickListener(final PaymentView $owner) {
        this.$owner = $owner;
    }
    
    @Override
    public final void onClick(final View view) {
        final PaymentView $owner = this.$owner;
        ((BrazilPaymentActivity)$owner.paymentCallbacks).eventLogger.logEvent(1, 47, "new_payment", null);
        final String string = $owner.amountText.getText().toString();
        final boolean request = $owner.paymentType == 1;
        final PaymentInfo transaction = $owner.transactionStore.findTransaction($owner.lookupKey, $owner.lookupId);
        if (transaction != null && transaction.statusCode == 18) {
            return;
        }
        final BigDecimal amount = $owner.currency.parseAmount($owner.locale, string);
        final SendState sendState = (SendState)$owner.amountValidator;
        ValidationResult result;
        if (amount != null && sendState.minAmount.value.compareTo(amount) <= 0) {
            result = new ValidationResult(0, "");
        }
        else {
            result = new ValidationResult(2, sendState.context.getString(R.string.payments_send_payment_min_amount, sendState.currency.formatAmount(sendState.locale, sendState.minAmount)));
        }
        if (result.code == 0) {
            result = sendState.validate(request ? 1 : 0, amount, "", false);
        }
        final int code = result.code;
        if (code == 2 || code == 3) {
            final String message = result.message;
            if (message != null) {
                ((BrazilPaymentActivity)$owner.paymentCallbacks).eventLogger.logEvent(4, 51, "new_payment", null);
                $owner.errorText.setText(message);
                $owner.errorText.setVisibility(View.VISIBLE);
                $owner.inputController.setMode(1);
                return;
            }
        }
        $owner.amountString = string;
        final NoteInput noteInput = $owner.noteInput;
        if (noteInput != null) {
            $owner.noteText = noteInput.entry.getStringText();
            $owner.mentions = $owner.noteInput.entry.getMentions();
        }
        if (request) {
            final PaymentCallbacks callbacks = $owner.paymentCallbacks;
            final int scale = $owner.currency.getScale();
            callbacks.requestPayment(string, new SendParams(amount, scale));
            return;
        }
        final PaymentCallbacks callbacks = $owner.paymentCallbacks;
        final int scale = $owner.currency.getScale();
        final SendParams sendParams = new SendParams(amount, scale);
        final BrazilPaymentActivity activity = (BrazilPaymentActivity)callbacks;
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
        final AddPaymentMethodBottomSheet sheet = activity.createAddPaymentMethodSheet(missingStep);
        sheet.listener = new AddMethodSheetListener(activity, sheet, sendParams);
        activity.showBottomSheet(sheet);
    }
}
