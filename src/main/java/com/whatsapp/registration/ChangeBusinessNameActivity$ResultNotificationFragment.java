/*
 * A dialog fragment that reads a result code and a new name from its arguments bundle and builds
 * an alert from them. The bundle must be set through setArgumentBundle before the dialog is shown,
 * since requireArguments throws without it.
 */
package com.whatsapp.registration;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.Business5.R;

/**
 * Tells the result of a business name change; once it is changed, OK closes the screen.
 */
public class ChangeBusinessNameActivity$ResultNotificationFragment extends DialogFragment {

    public void setArgumentBundle(Bundle bundle) {
        setArguments(bundle);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = requireArguments();
        // Only a result code of 0 counts as a change. A missing key also reads as 0, because
        // Bundle.getInt defaults to 0.
        boolean changed = args.getInt("EXTRA_RESULT") == 0;
        String message = changed ? getString(R.string.business_name_changed, args.getString("EXTRA_NEW_NAME"))
                : getString(R.string.business_name_change_failed);
        return new AlertDialog.Builder(requireActivity()).setMessage(message)
                .setPositiveButton(R.string.ok, (dialog, which) -> {
                    if (changed) {
                        // On failure, OK only closes the dialog and leaves the screen open for
                        // another try.
                        requireActivity().finish();
                    }
                }).create();
    }
}
