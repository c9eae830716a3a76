/*
 * Builds the confirm dialog for unlinking the professional profile. The unlink button, cancel and
 * key presses each go to a listener bound to the view model of the hosting LinkedAccountsActivity,
 * so the fragment must be shown from that activity.
 */
package com.whatsapp.linkedaccounts.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.Business5.R;
import com.whatsapp.linkedaccounts.LinkedAccountsActivity;

import app.message.IgDismissClickListener;
import app.message.IgLinkClickListener;
import app.message.IgLinkKeyListener;
import app.message.LinkedAccountsDialogState;

/**
 * Asks before the professional profile is unlinked.
 */
public class ConfirmUnlinkIgDialog extends DialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The cast fails for any other host activity.
        LinkedAccountsDialogState state = ((LinkedAccountsActivity) requireActivity()).viewModel;
        AlertDialog dialog = new AlertDialog.Builder(requireActivity()).setMessage(R.string.settings_linked_accounts_ig_unlink_confirm)
                .setPositiveButton(R.string.settings_linked_accounts_unlink, new IgLinkClickListener(state))
                .setNegativeButton(R.string.cancel, new IgDismissClickListener(state)).create();
        // Key presses reach the model through their own listener, apart from the two buttons.
        dialog.setOnKeyListener(new IgLinkKeyListener(state));
        return dialog;
    }
}
