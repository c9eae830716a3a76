/*
 * Holds the payment bridge, a context and the message content in final fields that only the
 * constructor sets.
 */
package app.message;

import android.content.Context;

public final class PaymentRowContext {

    public final MessageContent messageContent;
    public final PaymentBridge bridge;
    public final Context context;

    public PaymentRowContext(
            final PaymentBridge paymentBridge,
            final Context context,
            final MessageContent messageContent) {
        this.bridge = paymentBridge;
        this.context = context;
        this.messageContent = messageContent;
    }
}
