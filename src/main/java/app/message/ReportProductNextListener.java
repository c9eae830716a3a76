/*
 * Moves from the report dialog to the reason dialog by adding a new
 * ProductReportReasonDialogFragment through the parent fragment manager and then dismissing the
 * current fragment.
 */
package app.message;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import android.content.DialogInterface;

import com.whatsapp.biz.product.view.fragment.ProductReportReasonDialogFragment;
import com.whatsapp.biz.product.view.fragment.ReportProductDialogFragment;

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
        // The isAdded check guards getParentFragmentManager, which throws when the fragment is not
        // attached; if it is detached, no reason dialog appears but dismiss still runs.
        if (reportproductdialogfragment.isAdded())
        {
            FragmentManager manager = reportproductdialogfragment.getParentFragmentManager();
            FragmentTransaction transaction = manager.beginTransaction();
            // The fragment is added with a tag and no container, so the dialog shows without a
            // parent view, and the tag lets it be found again later.
            transaction.add(reasonfragment, "ProductReportReasonDialogFragment");
            // commit is asynchronous, so the new dialog is added after this click handler returns.
            transaction.commit();
        }
        reportproductdialogfragment.dismiss();
    }

    public final ReportProductDialogFragment fragment;
}
