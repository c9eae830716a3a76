/*
 * Builds the error dialog for a failed professional-profile unlink, with a single OK button. OK
 * and key presses go to listeners bound to the view model of the hosting LinkedAccountsActivity.
 */
package com.whatsapp.linkedaccounts.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.Business5.R;
import com.whatsapp.linkedaccounts.LinkedAccountsActivity;

import app.message.IgErrorClickListener;
import app.message.IgErrorKeyListener;
import app.message.LinkedAccountsDialogState;

/**
 * Tells that the professional profile could not be unlinked.
 */
public class ErrorUnlinkIgDialog extends DialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LinkedAccountsDialogState state = ((LinkedAccountsActivity) requireActivity()).viewModel;
        // Uses the same message as the page's unlink error; only the listeners differ.
        AlertDialog dialog = new AlertDialog.Builder(requireActivity()).setMessage(R.string.settings_linked_accounts_unlink_error)
                .setPositiveButton(android.R.string.ok, new IgErrorClickListener(state)).create();
        // Key presses are handed to the model as well as the OK button.
        dialog.setOnKeyListener(new IgErrorKeyListener(state));
        return dialog;
    }
}
