package app.message;

import android.text.TextUtils;

/**
 * Fills an end-to-end message's metadata from a message.
 */
public final class DrawableUtils {
    private DrawableUtils() {
    }

    /** A payment's note is the message's text (field 1, presence bit 1). */
    public static void collectParams(ChatMessage message, BuildE2EMessageParams params) {
        PaymentInfo info = message.paymentInfo;
        if (info == null || TextUtils.isEmpty(info.note)) {
            return;
        }
        params.metadataBuilder.copyOnWrite();
        Metadata metadata = (Metadata) params.metadataBuilder.instance;
        metadata.conversation = info.note;
        metadata.bitField0 |= 1;
    }
}
