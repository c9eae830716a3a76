/*
 * Shows the report reasons array as a single-choice list with Report and Cancel buttons, neither
 * of which has a click listener of its own. A tap on a row goes to ReportReasonSelectListener, and
 * the shown dialog goes to ReportReasonShowListener. Both are built with this fragment, so they
 * share selectedReason.
 */
package com.whatsapp.biz.product.view.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.Business5.R;

import app.message.ReportReasonSelectListener;
import app.message.ReportReasonShowListener;

/**
 * The reasons a product can be reported for; the report goes once one is picked.
 */
public class ProductReportReasonDialogFragment extends DialogFragment {
    /** The reasons as the server knows them, in the order of the list's items. */
    public static final String[] REASON_CODES = {"no_match", "spam", "illegal", "scam", "knockoff", "other"};

    /**
     * An index into the list and into REASON_CODES; -1 means no row is checked when the dialog is
     * built.
     */
    public int selectedReason = -1;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog dialog = new AlertDialog.Builder(getActivity()).setTitle(R.string.catalog_report_reason_title)
                .setSingleChoiceItems(R.array.catalog_report_reasons, this.selectedReason, new ReportReasonSelectListener(this))
                .setPositiveButton(R.string.catalog_report, null)
                .setNegativeButton(R.string.cancel, null).create();
        // Added after create(), so the listener gets the dialog only once it is on screen and its
        // buttons exist.
        dialog.setOnShowListener(new ReportReasonShowListener(this));
        return dialog;
    }
}
