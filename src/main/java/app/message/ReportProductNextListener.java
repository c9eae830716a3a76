package app.message;

import android.content.DialogInterface;

import com.whatsapp.biz.product.view.fragment.ProductReportReasonDialogFragment;
import com.whatsapp.biz.product.view.fragment.ReportProductDialogFragment;

/**
 * Opens the report reason dialog and then closes this dialog.
 */
public final class ReportProductNextListener
    implements android.content.DialogInterface.OnClickListener
{

    public ReportProductNextListener(ReportProductDialogFragment reportproductdialogfragment)
    {
        fragment = reportproductdialogfragment;
    }

    @Override
    public final void onClick(DialogInterface dialoginterface, int i)
    {
        ReportProductDialogFragment reportproductdialogfragment = fragment;
        ProductReportReasonDialogFragment reasonfragment = new ProductReportReasonDialogFragment();
        // The reason dialog is added only while this fragment is attached; the dismiss below runs
        // either way.
        if (reportproductdialogfragment.A0Z())
        {
            _0MV manager = reportproductdialogfragment.A0E();
            _0Wy transaction = new _0Wx(manager);
            // The tag lets the reason fragment be found again later.
            transaction.A08(0, reasonfragment, "ProductReportReasonDialogFragment", 1);
            transaction.A03();
        }
        // Dismissing runs whether or not the next dialog was shown.
        reportproductdialogfragment.A11();
    }

    public final ReportProductDialogFragment fragment;
}
