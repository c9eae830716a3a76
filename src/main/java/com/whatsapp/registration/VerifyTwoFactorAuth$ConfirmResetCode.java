/*
 * Builds one of two alert dialogs from its arguments. When wipeStatus is 1 and time remains, it
 * shows a wait notice with only an OK button. Otherwise it shows the forgot-PIN message with reset
 * and cancel buttons, and onStart tells the two apart by whether the cancel button is visible.
 */
package com.whatsapp.registration;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import app.message.ConfirmResetCodeClickListener;

import com.Business5.R;

/**
 * The forgot-PIN dialog: tells how long until a reset is allowed, or offers the reset.
 */
public class VerifyTwoFactorAuth$ConfirmResetCode extends DialogFragment {

    /**
     * Gives the host activity, or null while the fragment is not attached.
     */
    public Activity getHostActivity() {
        return getActivity();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = requireArguments();
        // Bundle.getLong gives 0 when the key is absent, so a missing wait falls through to the
        // reset variant; a missing wipeStatus reads as 0 the same way.
        long wait = args.getLong("timeToWaitInMillis");
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
        if (args.getInt("wipeStatus") == 1 && wait > 0) {
            // Rounds up to whole minutes: 61000 ms gives 120999 / 60000 = 2, and exactly 60000 ms
            // gives 1.
            return builder.setMessage(getString(R.string.two_factor_auth_reset_wait, (wait + 59999) / 60000))
                    .setPositiveButton(R.string.ok, null).create();
        }
        return builder.setMessage(R.string.two_factor_auth_forgot_message)
                .setPositiveButton(R.string.two_factor_auth_reset_account_label, null)
                .setNegativeButton(R.string.cancel, null).create();
    }

    @Override
    public void onStart() {
        super.onStart();
        // This runs after super.onStart has shown the dialog, so the buttons exist by now. In the
        // wait variant the cancel button was given no text, so AlertDialog keeps it hidden.
        AlertDialog dialog = (AlertDialog) getDialog();
        if (dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getVisibility() == android.view.View.VISIBLE) {
            // the reset button leads on to the wipe confirmation instead of closing
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new ConfirmResetCodeClickListener(this));
        }
    }
}
