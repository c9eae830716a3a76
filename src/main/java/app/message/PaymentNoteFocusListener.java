/*
 * Toggles the payment note field's hint on focus. The hint is cleared while the field has focus
 * and set back to the send-payment-note string when focus leaves.
 */
package app.message;

import android.view.View;

import com.Business5.R;
import com.whatsapp.mentions.MentionableEntry;
import com.whatsapp.payments.ui.widget.PaymentView;

public final class PaymentNoteFocusListener implements View.OnFocusChangeListener
{
    public final PaymentView $owner;
    public final MentionableEntry $this_apply;
    
    public PaymentNoteFocusListener(final PaymentView $owner, final MentionableEntry $this_apply) {
        this.$owner = $owner;
        this.$this_apply = $this_apply;
    }
    
    @Override
    public final void onFocusChange(final View view, final boolean b) {
        final PaymentView $owner = this.$owner;
        final MentionableEntry $this_apply = this.$this_apply;
        if (b) {
            $this_apply.setHint("");
        }
        else {
            // The hint string is read from the owning PaymentView's context on every blur rather
            // than kept, so whatever hint the entry had before focus is not restored.
            $this_apply.setHint($owner.getContext().getString(R.string.send_payment_note));
        }
    }
}
