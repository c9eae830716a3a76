package app.message;

import android.content.Context;
import android.content.Intent;

import com.whatsapp.payments.ui.PaymentTransactionDetailsActivity;

/**
 * Opens the screens of a payment.
 */
public final class CategoryParser {
    private CategoryParser() {
    }

    /** Opens the details of the transaction; the method, when known, is named there. */
    public static void showTransactionDetails(Context context, PaymentMethodInfo methodInfo, PaymentInfo paymentInfo) {
        Intent intent = new Intent(context, PaymentTransactionDetailsActivity.class);
        intent.putExtra(PaymentViewModel.EXTRA_TRANSACTION_ID, paymentInfo.transactionId);
        if (methodInfo != null) {
            intent.putExtra(PaymentTransactionDetailsActivity.EXTRA_METHOD_NAME, methodInfo.name);
        }
        context.startActivity(intent);
    }
}
