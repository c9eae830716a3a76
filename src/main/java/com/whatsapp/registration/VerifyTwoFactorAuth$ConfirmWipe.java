/*
 * Builds the last confirmation before a reset: its reset button hands the host VerifyTwoFactorAuth
 * to the reset listener, and cancel just closes the dialog.
 */
package com.whatsapp.registration;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import app.message.VerifyTwoFactorAuthResetDialogListener;

import com.Business5.R;

/**
 * Tells what a reset wipes, and asks to go on.
 */
public class VerifyTwoFactorAuth$ConfirmWipe extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The cast means the fragment must be hosted by VerifyTwoFactorAuth; any other host throws
        // ClassCastException when the dialog is built.
        return new AlertDialog.Builder(requireActivity()).setMessage(R.string.two_factor_auth_reset_wipe_confirmation)
                .setPositiveButton(R.string.two_factor_auth_reset_account_label,
                        new VerifyTwoFactorAuthResetDialogListener((VerifyTwoFactorAuth) requireActivity()))
                .setNegativeButton(R.string.cancel, null).create();
    }
}
