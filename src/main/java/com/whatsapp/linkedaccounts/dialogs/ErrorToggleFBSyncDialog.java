/*
 * Builds the error dialog shown when turning import on or off has failed. The message comes from
 * the arguments, and OK or a key press goes to listeners bound to the view model of the hosting
 * LinkedAccountsActivity.
 */
package com.whatsapp.linkedaccounts.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.Business5.R;
import com.whatsapp.linkedaccounts.LinkedAccountsActivity;

import app.message.ImportErrorClickListener;
import app.message.ImportErrorKeyListener;
import app.message.LinkedAccountsDialogState;

/**
 * Tells that importing could not be turned on ("enabled", with the reason) or off.
 */
public class ErrorToggleFBSyncDialog extends DialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LinkedAccountsDialogState state = ((LinkedAccountsActivity) requireActivity()).viewModel;
        // Indexed by "enable_error_reason": 0 is the general enable error, 1 categories, 2 too
        // many categories and 3 zip code.
        int[] reasons = {R.string.settings_linked_accounts_import_enable_error, R.string.settings_linked_accounts_import_error_categories,
                R.string.settings_linked_accounts_import_error_too_many_categories, R.string.settings_linked_accounts_import_error_zip_code};
        // A reason outside 0 to 3 throws, and a missing reason reads as 0. When "enabled" is false
        // the reason is not read and the turn-off message shows.
        int message = requireArguments().getBoolean("enabled") ? reasons[requireArguments().getInt("enable_error_reason")] : R.string.settings_linked_accounts_import_disable_error;
        AlertDialog dialog = new AlertDialog.Builder(requireActivity()).setMessage(message)
                .setPositiveButton(android.R.string.ok, new ImportErrorClickListener(state)).create();
        dialog.setOnKeyListener(new ImportErrorKeyListener(state));
        return dialog;
    }
}
