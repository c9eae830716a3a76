/*
 * Handles clicks in the add-payment-method sheet of BrazilPaymentActivity. It always dismisses the
 * sheet first, then either shows a short toast or hands the send parameters captured at
 * construction to PaymentMethodsLoadedListener to continue.
 */
package app.message;

import android.view.View;
import android.widget.Toast;

import com.Business5.R;
import com.whatsapp.payments.ui.AddPaymentMethodBottomSheet;
import com.whatsapp.payments.ui.BrazilPaymentActivity;

/**
 * The add-method sheet's button: the sheet goes, and the payment goes on once the account holds a
 * method; methods are added with the payment service, so without one it says so.
 */
public class AddMethodSheetListener implements View.OnClickListener {
    public final BrazilPaymentActivity activity;
    public final AddPaymentMethodBottomSheet sheet;
    public final SendParams sendParams;

    public AddMethodSheetListener(BrazilPaymentActivity activity, AddPaymentMethodBottomSheet sheet, SendParams sendParams) {
        this.activity = activity;
        this.sheet = sheet;
        this.sendParams = sendParams;
    }

    @Override
    public void onClick(View view) {
        sheet.dismiss();
        // Any non-null step from getMissingStep(true) stops the flow here with a toast, and the
        // sheet has already been dismissed either way.
        if (activity.paymentSetup.getMissingStep(true) != null) {
            activity.toaster.showToast(R.string.payments_add_method_unavailable, Toast.LENGTH_SHORT);
            return;
        }
        // The listener runs directly on the click's thread rather than being posted.
        new PaymentMethodsLoadedListener(activity, sendParams).run();
    }
}
