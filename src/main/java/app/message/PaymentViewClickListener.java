/*
 * Click handler that switches the payment view's input controller to mode 1.
 * SendPaymentClickListener sets the same mode after it shows a validation error.
 */
package app.message;

import android.view.View;

import com.whatsapp.payments.ui.widget.PaymentView;

public final class PaymentViewClickListener implements View.OnClickListener
{
    public final PaymentView $owner;
    
    public PaymentViewClickListener(final PaymentView $owner) {
        this.$owner = $owner;
    }
    
    @Override
    public final void onClick(final View view) {
        this.$owner.inputController.setMode(1);
    }
}
