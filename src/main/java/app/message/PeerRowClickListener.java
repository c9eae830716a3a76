/*
 * Opens transaction details for a peer payment row and logs the tap. Method info comes from a
 * lookup by the transaction's service key, then from that lookup by its method key. If either step
 * yields nothing, details are still shown with null method info, and no event is logged.
 */
package app.message;

import android.content.Context;
import android.view.View;

import com.whatsapp.payments.ui.widget.PeerPaymentTransactionRow;

public final class PeerRowClickListener implements View.OnClickListener
{
    public final PeerPaymentTransactionRow $owner;
    
    public PeerRowClickListener(final PeerPaymentTransactionRow row) {
        this.$owner = row;
    }
    
    @Override
    public final void onClick(final View view) {
        final PeerPaymentTransactionRow row = this.$owner;
        final PaymentMethodLookup lookup = row.paymentRegistry.lookup(row.transaction.serviceKey);
        PaymentMethodInfo methodInfo;
        if (lookup != null) {
            methodInfo = lookup.getMethodInfo(row.transaction.methodKey);
        }
        else {
            methodInfo = null;
        }
        final Context context = row.getContext();
        final PaymentInfo paymentInfo = row.transaction;
        final String screenName = row.screenName;
        CategoryParser.showTransactionDetails(context, methodInfo, paymentInfo);
        Integer event;
        // Incoming transactions log event 43 and outgoing ones log 44. Both use action 1 and the
        // row's screen name, and they are logged only if the method info supplies a logger.
        if (paymentInfo.isIncoming()) {
            event = 43;
        }
        else {
            event = 44;
        }
        if (methodInfo != null) {
            final PaymentEventLogger logger = methodInfo.getEventLogger();
            if (logger != null) {
                logger.logEvent(1, event, screenName, null);
            }
        }
    }
}
