/*
 * Opens the quick-contact screen for the transaction's sender, anchored to the clicked view and
 * passing the avatar's transition name. PeerRowContactClickListener runs the same flow for the
 * receiver.
 */
package app.message;

import android.view.View;

import com.whatsapp.payments.ui.widget.PeerPaymentTransactionRow;
import com.whatsapp.quickcontact.QuickContactActivity;

public final class PeerRowAltContactClickListener implements View.OnClickListener
{
    public final PeerPaymentTransactionRow $owner;
    
    public PeerRowAltContactClickListener(final PeerPaymentTransactionRow $owner) {
        this.$owner = $owner;
    }
    
    @Override
    public final void onClick(final View view) {
        final PeerPaymentTransactionRow $owner = this.$owner;
        QuickContactActivity.showQuickContact(ActivityHelper.fromContext($owner.getContext()), view, $owner.transaction.senderJid, StringUtils.getTransitionName($owner.avatarView));
    }
}
