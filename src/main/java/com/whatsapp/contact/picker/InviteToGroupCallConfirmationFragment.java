/*
 * Confirmation dialog asking whether to add a picked user to the call. newInstance keeps the
 * user's jid in the arguments and the picker in a field; onCreateDialog reads the jid back and
 * gives the positive button a listener holding this fragment and the jid, while cancel only
 * closes.
 */
package com.whatsapp.contact.picker;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.Business5.R;
import com.whatsapp.jid.UserJid;

import app.message.InviteGroupCallConfirmListener;
import app.message.PickerHost;

/**
 * Asks whether to add the picked contact to the call.
 */
public class InviteToGroupCallConfirmationFragment extends DialogFragment {
    /**
     * Held only as a field, not in the arguments bundle, so newInstance is the only place that
     * sets it.
     */
    public PickerHost parentPicker;

    public static InviteToGroupCallConfirmationFragment newInstance(PickerHost parentPicker, UserJid jid) {
        InviteToGroupCallConfirmationFragment fragment = new InviteToGroupCallConfirmationFragment();
        Bundle args = new Bundle();
        args.putParcelable("jid", jid);
        fragment.setArguments(args);
        fragment.parentPicker = parentPicker;
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        // Read from the arguments written by newInstance under the same "jid" key.
        UserJid jid = requireArguments().getParcelable("jid");
        return new AlertDialog.Builder(requireContext()).setMessage(R.string.add_to_call_question)
                .setPositiveButton(R.string.add_to_call, new InviteGroupCallConfirmListener(this, jid))
                .setNegativeButton(android.R.string.cancel, null).create();
    }
}
