/*
 * Offers several phone numbers as a single-choice list and reports the confirmed one. newInstance
 * puts the title and options in the arguments; onCreateDialog labels each row with its option's
 * toString(), keeps the checked row in a PositionHolder and gives the OK button a listener holding
 * this fragment, the options and that holder. The host sets callback before showing, as
 * InviteNonWhatsAppContactPickerActivity.showDialog does.
 */
package com.whatsapp.contact.picker;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import java.util.ArrayList;

import app.message.DialogPhoneClickListener;
import app.message.PhoneNumberOption;
import app.message.PositionHolder;
import app.message.SelectionCallback;

/**
 * Lets the user choose one of several phone numbers.
 */
public class PhoneNumberSelectionDialog extends DialogFragment {
    /**
     * A plain field rather than an argument, so it must be assigned by the host before the dialog
     * is shown.
     */
    public SelectionCallback callback;

    public static PhoneNumberSelectionDialog newInstance(String title, ArrayList<PhoneNumberOption> options) {
        PhoneNumberSelectionDialog dialog = new PhoneNumberSelectionDialog();
        Bundle bundle = new Bundle();
        bundle.putString("displayName", title);
        bundle.putParcelableArrayList("phoneNumberSelectionInfoList", options);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        ArrayList<PhoneNumberOption> options = requireArguments().getParcelableArrayList("phoneNumberSelectionInfoList");
        // Labels line up index for index with options, so a checked row number is also an index
        // into options.
        String[] labels = new String[options.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = options.get(i).toString();
        }
        // The list opens with row 0 checked; each tap stores its row here, and the OK listener
        // receives this same holder.
        PositionHolder position = new PositionHolder();
        return new AlertDialog.Builder(requireContext()).setTitle(requireArguments().getString("displayName"))
                .setSingleChoiceItems(labels, 0, (d, which) -> position.index = which)
                .setPositiveButton(android.R.string.ok, new DialogPhoneClickListener(this, options, position))
                .create();
    }

    /**
     * allowStateLoss picks dismissAllowingStateLoss over dismiss; fromOnDismiss does not change
     * the outcome.
     */
    public void dismissInternal(boolean allowStateLoss, boolean fromOnDismiss) {
        if (allowStateLoss) {
            dismissAllowingStateLoss();
        } else {
            dismiss();
        }
    }
}
