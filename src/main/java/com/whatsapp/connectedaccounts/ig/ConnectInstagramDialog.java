/*
 * A dialog fragment that asks whether to connect the professional profile. The link travels in the
 * fragment arguments, is read back into linkUri when the dialog is built, and the confirm button's
 * InstagramWebLinkDialogListener is handed this fragment.
 */
package com.whatsapp.connectedaccounts.ig;

import android.app.AlertDialog;
import android.app.Dialog;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.Business5.R;

import app.message.ActivityLauncher;
import app.message.InstagramWebLinkDialogListener;
import app.message.WaFragmentActivity;

/**
 * Asks the user to connect the business's professional profile through its linking address.
 */
public class ConnectInstagramDialog extends DialogFragment {
    public final ActivityLauncher activityLauncher = new ActivityLauncher();
    public Uri linkUri;

    public static ConnectInstagramDialog newInstance(Uri linkUri) {
        ConnectInstagramDialog dialog = new ConnectInstagramDialog();
        Bundle arguments = new Bundle();
        // The link is kept in the arguments rather than a field, so it comes back when the system
        // recreates the fragment.
        arguments.putParcelable("link_uri", linkUri);
        dialog.setArguments(arguments);
        return dialog;
    }

    public WaFragmentActivity getWaActivity() {
        // Throws ClassCastException unless the host activity is a WaFragmentActivity.
        return (WaFragmentActivity) requireActivity();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Read only here, so linkUri stays null until the dialog is first built.
        this.linkUri = requireArguments().getParcelable("link_uri");
        return new AlertDialog.Builder(requireActivity()).setTitle(R.string.connected_accounts_ig_title)
                .setMessage(R.string.connected_accounts_ig_connect)
                .setPositiveButton(R.string.connected_accounts_connect, new InstagramWebLinkDialogListener(this))
                .setNegativeButton(R.string.cancel, null).create();
    }
}
