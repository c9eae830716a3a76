/*
 * Click handler that refuses amount edits on a payment view by showing a toast. It changes no
 * state on the view or the request.
 */
package app.message;

import android.text.TextUtils;
import android.view.View;

import com.Business5.R;
import com.whatsapp.payments.ui.widget.PaymentView;

public final class AmountEditClickListener implements View.OnClickListener
{
    public final PaymentView $owner;
    public final PaymentRequest $request;
    
    public AmountEditClickListener(final PaymentView $owner, final PaymentRequest $request) {
        this.$owner = $owner;
        this.$request = $request;
    }
    
    @Override
    public final void onClick(final View view) {
        final PaymentView $owner = this.$owner;
        final PaymentRequest $request = this.$request;
        // TextUtils.isEmpty treats both null and "" as empty, which picks the general cannot-edit
        // message. Any non-empty requestId picks the request-specific message instead.
        $owner.toastHelper.show(TextUtils.isEmpty($request.requestId) ? R.string.payments_amount_cannot_edit
                : R.string.payments_amount_cannot_edit_request);
    }
}
