/*
 * Shows a dialog about a contact moving from an old jid to a new one, both stored as raw strings
 * in the arguments and rebuilt as UserJid in onCreateDialog. The positive button passes a contact
 * for the new jid to ChangeNumberIntentListener. The neutral and negative buttons pass a contact
 * for the old jid to ChangeNumberDialogListener, differing only in the boolean. onAttach takes the
 * host as changeNumberHandler when it implements ChangeNumberHandler. getHostContext and
 * startActivityIntent give the listeners access to this fragment's context and activity launching.
 */
package com.whatsapp.conversation;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.Business5.R;
import com.whatsapp.jid.UserJid;

import app.message.ChangeNumberDialogListener;
import app.message.ChangeNumberHandler;
import app.message.ChangeNumberIntentListener;
import app.message.ContactEntry;

/**
 * Explains a contact's number change: message the new number, acknowledge the change (the host's
 * handler takes it), or close.
 */
public class ChangeNumberNotificationDialogFragment extends DialogFragment {
    /**
     * Stays null when the host does not implement ChangeNumberHandler, so users of this field must
     * allow for null.
     */
    public ChangeNumberHandler changeNumberHandler;

    public static ChangeNumberNotificationDialogFragment newInstance(UserJid oldJid, UserJid newJid, String source) {
        ChangeNumberNotificationDialogFragment fragment = new ChangeNumberNotificationDialogFragment();
        Bundle args = new Bundle();
        // Jids travel as raw strings in the Bundle. onCreateDialog builds UserJid objects from
        // them again.
        args.putString("old_jid", oldJid.getRawString());
        args.putString("new_jid", newJid.getRawString());
        args.putString("source", source);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Set at attach time, before onCreateDialog can run, so the handler is in place when the
        // buttons are built.
        if (context instanceof ChangeNumberHandler) {
            changeNumberHandler = (ChangeNumberHandler) context;
        }
    }

    public Context getHostContext() {
        return requireContext();
    }

    public void startActivityIntent(Intent intent) {
        startActivity(intent);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        String oldJid = requireArguments().getString("old_jid");
        ContactEntry newContact = new ContactEntry();
        newContact.jid = new UserJid(requireArguments().getString("new_jid"));
        ContactEntry oldContact = new ContactEntry();
        oldContact.jid = new UserJid(oldJid);
        // The message text is formatted with the old raw jid first and the new one second.
        return new AlertDialog.Builder(requireActivity())
                .setMessage(getString(R.string.change_number_banner, oldJid, newContact.jid.getRawString()))
                .setPositiveButton(R.string.change_number_message_new, new ChangeNumberIntentListener(this, newContact))
                .setNeutralButton(R.string.change_number_acknowledge, new ChangeNumberDialogListener(this, false, oldContact))
                .setNegativeButton(android.R.string.cancel, new ChangeNumberDialogListener(this, true, oldContact))
                .create();
    }
}
