/*
 * Static helpers that share no state. addSettings edits a builder's instance after copyOnWrite,
 * while buildPayload fills a new builder that the caller then owns. The parsers walk IqNode
 * children and attributes.
 */
package app.message;

import android.content.Context;
import android.content.Intent;

import com.whatsapp.payments.ui.PaymentTransactionDetailsActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Tags an intent with the screen it was opened from; gives a media message's length as text;
 * reads the code of a server's error answer; opens the screens of a payment; reads business
 * categories from the server's nodes; puts a structured or template message's buttons into its
 * end-to-end message.
 */
public final class CategoryParser {
    private CategoryParser() {
    }

    public static void putSourceExtra(Intent intent, String source) {
        intent.putExtra("source", source);
    }

    /** The length of an audio message, or nothing for other media. */
    public static String getDurationText(MediaMessage message, MessageFormatter locale) {
        // Any non-audio media, and null too, gives an empty string rather than null.
        return message instanceof AudioMessage ? DrawableUtils.formatDuration(locale, ((AudioMessage) message).duration) : "";
    }

    /**
     * The "category" children of the node: id attribute, name as data.
     */
    public static List parseCategories(IqNode node) {
        List categories = new ArrayList();
        // Only children named category are read, so a node with none gives an empty list.
        for (Object child : node.getChildren("category")) {
            IqNode category = (IqNode) child;
            IqNodeValue id = category.getAttribute("id");
            // A category without an id attribute keeps a null id, and all such categories compare
            // equal to each other.
            categories.add(new CategoryInfo(id == null ? null : id.value, category.getData()));
        }
        return categories;
    }

    /** A message with a button block is structured. */
    public static boolean isStructured(TextMessage message) {
        // Only buttonInfo decides, and the container itself is read without a null check.
        return message.getButtonContainer().buttonInfo != null;
    }

    public static String getSubtitle(TextMessage message) {
        return message.getButtonContainer().subtitle;
    }

    /** The button block's text and its buttons' labels. */
    public static void addSettings(SettingsBuilder settings, ButtonInfo buttonInfo) {
        if (buttonInfo == null) {
            return;
        }
        // copyOnWrite is called before instance is read, so the message edited is the one the
        // builder holds after that call.
        settings.copyOnWrite();
        SettingsMessage message = (SettingsMessage) settings.instance;
        // The footer and the 2 ORed into bitField0 are set together, and a null text leaves both
        // as they were.
        if (buttonInfo.text != null) {
            message.footer = buttonInfo.text;
            message.bitField0 |= 2;
        }
        // Only each nested button's text is added, after any labels already in the list.
        for (ButtonInfo button : buttonInfo.buttons) {
            message.buttons.add(button.text);
        }
    }

    /** The payload of a template message: the template's text and its buttons' labels. */
    public static DirectExtensionBuilder buildPayload(MetadataBuilder metadataBuilder, TemplateInfo template) {
        DirectExtensionBuilder builder = new DirectExtensionBuilder();
        DirectExtension payload = (DirectExtension) builder.instance;
        if (template.text != null) {
            payload.templateText = template.text;
            payload.bitField0 |= 1;
        }
        // A null buttons list adds nothing. Otherwise the labels are copied into the payload's
        // list in order.
        if (template.buttons != null) {
            payload.buttons.addAll(template.buttons);
        }
        return builder;
    }

    /** The code of an error answer. */
    public static int getErrorCode(IqNode answer) {
        return ProductService.errorCode(answer);
    }

    /** Opens the details of the transaction; the method, when known, is named there. */
    public static void showTransactionDetails(Context context, PaymentMethodInfo methodInfo, PaymentInfo paymentInfo) {
        Intent intent = new Intent(context, PaymentTransactionDetailsActivity.class);
        intent.putExtra(PaymentViewModel.EXTRA_TRANSACTION_ID, paymentInfo.transactionId);
        // Without a method the extra is left out, so the details screen gets only the transaction
        // id.
        if (methodInfo != null) {
            intent.putExtra(PaymentTransactionDetailsActivity.EXTRA_METHOD_NAME, methodInfo.name);
        }
        context.startActivity(intent);
    }
}
