/*
 * Builds a confirmation dialog from a title and message kept in the fragment's arguments. The
 * unblock button calls the callback, and cancel just closes the dialog.
 */
package com.whatsapp.blocklist;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.Business5.R;

import app.message.UnblockCallback;

/**
 * Asks whether to unblock a contact before going on with it.
 */
public class UnblockDialogFragment extends DialogFragment {
    public UnblockCallback callback;

    /**
     * Title and message go into the arguments, which Android restores when it recreates the
     * fragment. The callback is a plain field and is not restored, hence the null check on
     * unblock.
     */
    public static UnblockDialogFragment newInstance(String message, int titleId, UnblockCallback callback) {
        UnblockDialogFragment fragment = new UnblockDialogFragment();
        Bundle args = new Bundle();
        args.putString("message", message);
        args.putInt("title", titleId);
        fragment.setArguments(args);
        fragment.callback = callback;
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        return new AlertDialog.Builder(requireContext()).setTitle(requireArguments().getInt("title"))
                .setMessage(requireArguments().getString("message"))
                .setPositiveButton(R.string.unblock, (d, which) -> {
                    if (callback != null) {
                        callback.onUnblock();
                    }
                })
                .setNegativeButton(android.R.string.cancel, null).create();
    }
}
