/*
 * Click handler on a peer payment row that starts an ACTION_VIEW intent for a market details URI,
 * using the row's context. This opens the app's store listing from the row.
 */
package app.message;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.whatsapp.payments.ui.widget.PeerPaymentTransactionRow;

public final class OpenStoreClickListener implements View.OnClickListener
{
    public final PeerPaymentTransactionRow $owner;
    
    public OpenStoreClickListener(final PeerPaymentTransactionRow $owner) {
        this.$owner = $owner;
    }
    
    @Override
    public final void onClick(final View view) {
        final PeerPaymentTransactionRow $owner = this.$owner;
        $owner.getContext().startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=com.Business5")));
    }
}
