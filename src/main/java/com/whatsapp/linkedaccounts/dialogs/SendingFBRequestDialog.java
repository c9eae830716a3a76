/*
 * Shows a progress dialog with the loading message while a linked-accounts request runs.
 */
package com.whatsapp.linkedaccounts.dialogs;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.Business5.R;

/**
 * Shows that a linked-account request is on its way; it can't be cancelled.
 */
public class SendingFBRequestDialog extends DialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Set on the fragment, so back and outside touches do not dismiss it; whoever showed it
        // has to dismiss it.
        setCancelable(false);
        ProgressDialog dialog = new ProgressDialog(requireActivity());
        dialog.setMessage(getString(R.string.loading_spinner));
        return dialog;
    }
}
