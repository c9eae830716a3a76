package app.message;

import android.content.Context;
import android.content.Intent;

import com.whatsapp.payments.ui.PaymentTransactionDetailsActivity;

/**
 * Tags an intent with the screen it was opened from; gives a media message's length as text;
 * reads the code of a server's error answer; opens the screens of a payment.
 */
public final class CategoryParser {
    private CategoryParser() {
    }

    public static void putSourceExtra(Intent intent, String source) {
        intent.putExtra("source", source);
    }

    /** The length of an audio message, or nothing for other media. */
    public static String getDurationText(MediaMessage message, MessageFormatter locale) {
        return message instanceof AudioMessage ? DrawableUtils.formatDuration(locale, ((AudioMessage) message).duration) : "";
    }

    /** The code of an error answer. */
    public static int getErrorCode(IqNode answer) {
        return ProductService.errorCode(answer);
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
