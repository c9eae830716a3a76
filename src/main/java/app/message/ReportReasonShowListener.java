/*
 * Once the reason dialog is shown, replaces its positive button's click listener with a
 * ReportSubmitListener for the fragment.
 */
package app.message;

import android.app.AlertDialog;

import android.content.DialogInterface;

import com.whatsapp.biz.product.view.fragment.ProductReportReasonDialogFragment;

public final class ReportReasonShowListener
    implements android.content.DialogInterface.OnShowListener
{

    public ReportReasonShowListener(ProductReportReasonDialogFragment productreportreasondialogfragment)
    {
        fragment = productreportreasondialogfragment;
    }

    @Override
    public final void onShow(DialogInterface dialoginterface)
    {
        // getButton returns null until the dialog is shown, so the listener is set here; setting
        // it on the button itself replaces the AlertDialog handler that would otherwise dismiss
        // the dialog on each press, and -1 is the positive button.
        ProductReportReasonDialogFragment productreportreasondialogfragment = fragment;
        ((AlertDialog)dialoginterface).getButton(-1).setOnClickListener(new ReportSubmitListener(productreportreasondialogfragment));
    }

    public final ProductReportReasonDialogFragment fragment;
}
