/*
 * Dismisses the report dialog fragment on any button click; nothing is submitted and the button
 * index is ignored.
 */
package app.message;

import android.content.DialogInterface;

import com.whatsapp.biz.product.view.fragment.ReportProductDialogFragment;

public final class ReportProductCancelListener
    implements android.content.DialogInterface.OnClickListener
{

    public ReportProductCancelListener(ReportProductDialogFragment reportproductdialogfragment)
    {
        fragment = reportproductdialogfragment;
    }

    @Override
    public final void onClick(DialogInterface dialoginterface, int i)
    {
        fragment.dismiss();
    }

    public final ReportProductDialogFragment fragment;
}
