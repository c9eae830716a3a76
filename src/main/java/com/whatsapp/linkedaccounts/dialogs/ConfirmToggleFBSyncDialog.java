/*
 * Builds the confirm dialog for turning import on or off, with the message chosen by the "enable"
 * argument. OK, cancel and key presses all go to listeners bound to the view model of the hosting
 * LinkedAccountsActivity, so this fragment works only inside that activity.
 */
package com.whatsapp.linkedaccounts.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.Business5.R;
import com.whatsapp.linkedaccounts.LinkedAccountsActivity;

import app.message.ImportDialogCancelListener;
import app.message.ImportDialogKeyListener;
import app.message.ImportToggleClickListener;
import app.message.LinkedAccountsDialogState;

/**
 * Asks before importing the profile from the page is turned on ("enable") or off.
 */
public class ConfirmToggleFBSyncDialog extends DialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LinkedAccountsDialogState state = ((LinkedAccountsActivity) requireActivity()).viewModel;
        // requireArguments() throws when no arguments were set. A missing "enable" reads as false
        // and shows the turn-off message.
        boolean enable = requireArguments().getBoolean("enable");
        AlertDialog dialog = new AlertDialog.Builder(requireActivity())
                .setMessage(enable ? R.string.settings_linked_accounts_import_enable_confirm : R.string.settings_linked_accounts_import_disable_confirm)
                .setPositiveButton(android.R.string.ok, new ImportToggleClickListener(state))
                .setNegativeButton(R.string.cancel, new ImportDialogCancelListener(state)).create();
        // Key events on the dialog also go to a listener bound to the model, separate from the two
        // buttons.
        dialog.setOnKeyListener(new ImportDialogKeyListener(state));
        return dialog;
    }
}
