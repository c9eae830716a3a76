/*
 * Handles the report button of the product report reason dialog. It reads the dialog's chosen
 * reason and passes that reason's code to the hosting product screen.
 */
package app.message;

import android.view.View;
import android.widget.Toast;

import com.Business5.R;
import com.whatsapp.biz.product.view.activity.ProductDetailActivity;
import com.whatsapp.biz.product.view.fragment.ProductReportReasonDialogFragment;

/**
 * The reason list's report button: with a reason picked, reports the product for it and closes
 * the list; with none, asks for one and stays.
 */
public class ReportSubmitListener implements View.OnClickListener {
    public final ProductReportReasonDialogFragment fragment;

    public ReportSubmitListener(ProductReportReasonDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // -1 means no reason is selected; any other value indexes REASON_CODES, so it must stay
        // within that array. The fragment's activity must be a ProductDetailActivity, or the cast
        // below throws.
        int reason = this.fragment.selectedReason;
        if (reason == -1) {
            GlobalUi.getInstance().showToast(R.string.catalog_report_pick_reason, Toast.LENGTH_SHORT);
            return;
        }
        ((ProductDetailActivity) this.fragment.getActivity()).submitReport(ProductReportReasonDialogFragment.REASON_CODES[reason]);
        this.fragment.dismiss();
    }
}
