package app.message;

import android.content.Context;
import android.view.View;

import com.whatsapp.payments.ui.widget.PeerPaymentTransactionRow;

public final class PeerRowClickListener implements View.OnClickListener
{
    public final PeerPaymentTransactionRow $owner;
    
    public PeerRowClickListener(final PeerPaymentTransactionRow $owner) {
        this.$owner = $owner;
    }
    
    @Override
    public final void onClick(final View view) {
        final PeerPaymentTransactionRow $owner = this.$owner;
        final PaymentMethodLookup lookup = $owner.paymentRegistry.lookup($owner.transaction.serviceKey);
        PaymentMethodInfo methodInfo;
        if (lookup != null) {
            methodInfo = lookup.getMethodInfo($owner.transaction.methodKey);
        }
        else {
            methodInfo = null;
        }
        final Context context = $owner.getContext();
        final PaymentInfo paymentInfo = $owner.transaction;
        final String str = $owner.screenName;
        CategoryParser.showTransactionDetails(context, methodInfo, paymentInfo);
        Integer n;
        if (paymentInfo.isIncoming()) {
            n = 43;
        }
        else {
            n = 44;
        }
        if (methodInfo != null) {
            final PaymentEventLogger logger = methodInfo.getEventLogger();
            if (logger != null) {
                logger.logEvent(1, n, str, null);
            }
        }
    }
}
