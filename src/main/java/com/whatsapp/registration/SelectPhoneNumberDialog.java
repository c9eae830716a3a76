package com.whatsapp.registration;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.ListView;

import androidx.fragment.app.DialogFragment;

import app.message.PhoneNumberAdapter;
import app.message.PhoneNumberItemClickListener;
import app.message.PhoneNumberSelectionListener;
import app.message.SelectPhoneNumberUseListener;

import com.Business5.R;

import java.util.ArrayList;

/**
 * Offers the phone numbers of this device; the one picked is handed to the selection listener.
 */
public class SelectPhoneNumberDialog extends DialogFragment {
    public ArrayList numbers = new ArrayList();
    public PhoneNumberSelectionListener selectionListener;

    public static SelectPhoneNumberDialog newInstance(ArrayList numbers, PhoneNumberSelectionListener listener) {
        SelectPhoneNumberDialog dialog = new SelectPhoneNumberDialog();
        // The numbers go in the arguments, which a recreated dialog gets back.
        Bundle args = new Bundle();
        args.putSerializable("numbers", numbers);
        dialog.setArguments(args);
        dialog.selectionListener = listener;
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        this.numbers = (ArrayList) requireArguments().getSerializable("numbers");
        // A recreated dialog has lost its listener; the screen that opened it is its host and hears the pick.
        if (this.selectionListener == null && requireActivity() instanceof PhoneNumberSelectionListener) {
            this.selectionListener = (PhoneNumberSelectionListener) requireActivity();
        }
        PhoneNumberAdapter adapter = new PhoneNumberAdapter(requireActivity(), this.numbers);
        ListView list = new ListView(requireActivity());
        list.setAdapter(adapter);
        list.setOnItemClickListener(new PhoneNumberItemClickListener(adapter));
        return new AlertDialog.Builder(requireActivity()).setTitle(R.string.change_number_pick).setView(list)
                .setPositiveButton(R.string.change_number_use, new SelectPhoneNumberUseListener(this, this.numbers, adapter))
                .setNegativeButton(R.string.cancel, null).create();
    }

    /** Closes the dialog; its one caller, the use button, asks for neither state loss nor a log line. */
    public void dismissDialog(boolean allowStateLoss, boolean log) {
        dismiss();
    }
}
