/*
 * On any button click, submits a report with a null argument through the hosting
 * ProductDetailActivity and then dismisses the fragment.
 */
package app.message;

import android.content.DialogInterface;

import com.whatsapp.biz.product.view.activity.ProductDetailActivity;
import com.whatsapp.biz.product.view.fragment.ReportProductDialogFragment;

public final class ReportProductCloseListener
    implements android.content.DialogInterface.OnClickListener
{

    public ReportProductCloseListener(ReportProductDialogFragment reportproductdialogfragment)
    {
        fragment = reportproductdialogfragment;
    }

    @Override
    public final void onClick(DialogInterface dialoginterface, int i)
    {
        ReportProductDialogFragment reportproductdialogfragment = fragment;
        ((ProductDetailActivity)reportproductdialogfragment.getActivity()).submitReport(null);
        // Dismissal comes after submission, so getActivity is read while the fragment is still
        // showing; the cast requires the host to be a ProductDetailActivity.
        reportproductdialogfragment.dismiss();
    }

    public final ReportProductDialogFragment fragment;
}
