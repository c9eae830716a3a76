package app.message;

import android.content.Context;
import android.content.Intent;

import com.whatsapp.payments.ui.PaymentTransactionDetailsActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Tags an intent with the screen it was opened from; gives a media message's length as text;
 * reads the code of a server's error answer; opens the screens of a payment; reads business
 * categories from the server's nodes.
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

    /**
     * The "category" children of the node: id attribute, name as data.
     */
    public static List parseCategories(IqNode node) {
        List categories = new ArrayList();
        for (Object child : node.getChildren("category")) {
            IqNode category = (IqNode) child;
            IqNodeValue id = category.getAttribute("id");
            categories.add(new CategoryInfo(id == null ? null : id.value, category.getData()));
        }
        return categories;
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
