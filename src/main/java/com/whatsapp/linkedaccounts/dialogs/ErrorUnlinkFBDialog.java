/*
 * Builds the error dialog for a failed page unlink, with a single OK button. OK and key presses go
 * to listeners bound to the view model of the hosting LinkedAccountsActivity.
 */
package com.whatsapp.linkedaccounts.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.Business5.R;
import com.whatsapp.linkedaccounts.LinkedAccountsActivity;

import app.message.FbErrorClickListener;
import app.message.FbErrorKeyListener;
import app.message.LinkedAccountsDialogState;

/**
 * Tells that the page could not be unlinked.
 */
public class ErrorUnlinkFBDialog extends DialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LinkedAccountsDialogState state = ((LinkedAccountsActivity) requireActivity()).viewModel;
        // Uses the same message as the profile's unlink error; only the listeners differ.
        AlertDialog dialog = new AlertDialog.Builder(requireActivity()).setMessage(R.string.settings_linked_accounts_unlink_error)
                .setPositiveButton(android.R.string.ok, new FbErrorClickListener(state)).create();
        // Key presses are handed to the model as well as the OK button.
        dialog.setOnKeyListener(new FbErrorKeyListener(state));
        return dialog;
    }
}
