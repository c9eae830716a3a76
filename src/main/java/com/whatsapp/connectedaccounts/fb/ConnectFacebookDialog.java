/*
 * A dialog fragment that asks whether to connect the page. It must be hosted by
 * ConnectedAccountsActivity, whose shared ConnectFacebookController it reads; the confirm button's
 * listener gets this fragment and that controller, and startLinking opens a link through
 * FacebookLinkUtils.
 */
package com.whatsapp.connectedaccounts.fb;

import android.app.AlertDialog;
import android.app.Dialog;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.Business5.R;
import com.whatsapp.connectedaccounts.ConnectedAccountsActivity;

import app.message.ConnectFacebookController;
import app.message.ConnectFacebookDialogListener;
import app.message.FacebookLinkUtils;

/**
 * Asks the user to connect the business's page; connecting opens the page's linking address once
 * the server's link code is there.
 */
public class ConnectFacebookDialog extends DialogFragment {
    public String pendingLink;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        ConnectFacebookController controller = ((ConnectedAccountsActivity) requireActivity()).fbConnectionHelper;
        // The controller's current result is read once, when the dialog is built, and may be null
        // if none has arrived yet.
        this.pendingLink = (String) controller.resultLiveData.getValue();
        return new AlertDialog.Builder(requireActivity()).setTitle(R.string.connected_accounts_fb_title)
                .setMessage(R.string.connected_accounts_fb_connect)
                .setPositiveButton(R.string.connected_accounts_connect, new ConnectFacebookDialogListener(this, controller))
                .setNegativeButton(R.string.cancel, null).create();
    }

    public void startLinking(String link) {
        // The link string is parsed as a Uri first; requireActivity throws if the fragment is no
        // longer attached.
        FacebookLinkUtils.openFacebookLink(requireActivity(), Uri.parse(link));
    }
}
