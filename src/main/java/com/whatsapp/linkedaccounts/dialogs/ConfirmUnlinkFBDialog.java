/*
 * Builds the confirm dialog for unlinking the page. The unlink button, cancel and key presses each
 * go to a listener bound to the view model of the hosting LinkedAccountsActivity, so the fragment
 * must be shown from that activity.
 */
package com.whatsapp.linkedaccounts.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.Business5.R;
import com.whatsapp.linkedaccounts.LinkedAccountsActivity;

import app.message.FbLinkClickListener;
import app.message.FbLinkKeyListener;
import app.message.LinkedAccountsDialogState;
import app.message.SyncOkClickListener;

/**
 * Asks before the page is unlinked.
 */
public class ConfirmUnlinkFBDialog extends DialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The cast fails for any other host activity.
        LinkedAccountsDialogState state = ((LinkedAccountsActivity) requireActivity()).viewModel;
        AlertDialog dialog = new AlertDialog.Builder(requireActivity()).setMessage(R.string.settings_linked_accounts_fb_unlink_confirm)
                .setPositiveButton(R.string.settings_linked_accounts_unlink, new FbLinkClickListener(state))
                .setNegativeButton(R.string.cancel, new SyncOkClickListener(state)).create();
        // Key presses reach the model through their own listener, apart from the two buttons.
        dialog.setOnKeyListener(new FbLinkKeyListener(state));
        return dialog;
    }
}
