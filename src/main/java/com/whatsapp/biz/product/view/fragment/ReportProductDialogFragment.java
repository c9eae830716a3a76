/*
 * Wires each of the alert's three buttons to its own listener class, each built with this
 * fragment: ReportProductNextListener on the positive button, ReportProductCloseListener on the
 * neutral one and ReportProductCancelListener on the negative one.
 */
package com.whatsapp.biz.product.view.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.Business5.R;

import app.message.ReportProductCancelListener;
import app.message.ReportProductCloseListener;
import app.message.ReportProductNextListener;

/**
 * Asks whether to report the product: with a reason (the reason list comes next), without one,
 * or not at all.
 */
public class ReportProductDialogFragment extends DialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity()).setTitle(R.string.catalog_report_product).setMessage(R.string.catalog_report_product_message)
                .setPositiveButton(R.string.catalog_report_with_reason, new ReportProductNextListener(this))
                .setNeutralButton(R.string.catalog_report, new ReportProductCloseListener(this))
                .setNegativeButton(R.string.cancel, new ReportProductCancelListener(this)).create();
    }
}
