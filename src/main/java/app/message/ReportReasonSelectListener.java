/*
 * Stores the tapped list index in the fragment's selectedReason, replacing any earlier choice; no
 * dialog is closed and nothing else happens here.
 */
package app.message;

import android.content.DialogInterface;

import com.whatsapp.biz.product.view.fragment.ProductReportReasonDialogFragment;

public final class ReportReasonSelectListener
    implements android.content.DialogInterface.OnClickListener
{

    public ReportReasonSelectListener(ProductReportReasonDialogFragment productreportreasondialogfragment)
    {
        fragment = productreportreasondialogfragment;
    }

    @Override
    public final void onClick(DialogInterface dialoginterface, int i)
    {
        fragment.selectedReason = i;
    }

    public final ProductReportReasonDialogFragment fragment;
}
