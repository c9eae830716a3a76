/*
 * Shows a title, a message and an OK button. newInstance puts the from_call flag into the
 * arguments and keeps the dismiss listener in a field. onDismiss runs the base handling first and
 * then passes the dismissal on to that listener, if one is set.
 */
package com.whatsapp.voipcalling;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.Business5.R;

/**
 * Explains calls that others can join once started; closing it goes on through the listener.
 */
public class JoinableEducationDialogFragment extends DialogFragment {
    /**
     * Kept only in memory, not in the arguments. A fragment that the system recreates therefore
     * has it null, and onDismiss allows for that.
     */
    public DialogInterface.OnDismissListener dismissListener;

    public static JoinableEducationDialogFragment newInstance(boolean fromCall, DialogInterface.OnDismissListener dismissListener) {
        JoinableEducationDialogFragment fragment = new JoinableEducationDialogFragment();
        Bundle args = new Bundle();
        // Not read anywhere in this class, so the dialog looks the same whichever way the flag is
        // set.
        args.putBoolean("from_call", fromCall);
        fragment.setArguments(args);
        fragment.dismissListener = dismissListener;
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        return new AlertDialog.Builder(requireContext()).setTitle(R.string.joinable_call_title)
                .setMessage(R.string.joinable_call_education).setPositiveButton(android.R.string.ok, null).create();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (dismissListener != null) {
            dismissListener.onDismiss(dialog);
        }
    }
}
