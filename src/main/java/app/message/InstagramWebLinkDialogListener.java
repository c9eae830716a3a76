/*
 * Sends the user from the Instagram connect dialog to the in-app web view for linking, then closes
 * the dialog.
 */
package app.message;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.whatsapp.connectedaccounts.ig.ConnectInstagramDialog;
import com.whatsapp.connectedaccounts.ig.SocialLinkingWebActivity;

public final class InstagramWebLinkDialogListener implements DialogInterface.OnClickListener {
    public final ConnectInstagramDialog dialog;

    public InstagramWebLinkDialogListener(ConnectInstagramDialog connectInstagramDialog) {
        this.dialog = connectInstagramDialog;
    }

    /**
     * linkUri must be set before the click, because toString() on null throws. The web activity is
     * started for a result with request code 100 through the dialog's launcher, against the host
     * activity, and the dialog is dismissed only after the launch.
     */
    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        ConnectInstagramDialog connectInstagramDialog = this.dialog;
        Uri uri = connectInstagramDialog.linkUri;
        WaFragmentActivity hostActivity = connectInstagramDialog.getWaActivity();
        Intent intent = new Intent(hostActivity, SocialLinkingWebActivity.class);
        intent.putExtra("webview_url", uri.toString());
        connectInstagramDialog.activityLauncher.startActivityForResult(connectInstagramDialog.getWaActivity(), intent, 100);
        connectInstagramDialog.dismiss();
    }
}
