/*
 * On any dialog button click, logs a cart event with type 2 and source 15 through the fragment's
 * event logger; the dialog and button index are ignored, and the dialog is not dismissed here.
 */
package app.message;

import android.content.DialogInterface;

import com.whatsapp.biz.product.view.fragment.CartOnboardingDialogFragment;

public final class CartOnboardingDialogListener
    implements android.content.DialogInterface.OnClickListener
{

    public CartOnboardingDialogListener(CartOnboardingDialogFragment cartonboardingdialogfragment)
    {
        fragment = cartonboardingdialogfragment;
    }

    @Override
    public final void onClick(DialogInterface dialoginterface, int i)
    {
        CartOnboardingDialogFragment cartonboardingdialogfragment = fragment;
        CartEvent cartevent = new CartEvent();
        cartevent.type = 2;
        cartevent.source = 15;
        cartonboardingdialogfragment.eventLogger.log(cartevent, null, false);
    }

    public final CartOnboardingDialogFragment fragment;
}
