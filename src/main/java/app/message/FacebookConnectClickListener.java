/*
 * Handles a tap on the Facebook row of the connected-accounts screen. A connected account opens
 * the linked-account screen. Otherwise the tap is logged and then shows dialog 102 when offline,
 * is ignored while a link is under way, or starts a connect behind a progress spinner. The
 * activity's linkingInProgress flag is the state this shares with other code.
 */
package app.message;

import android.content.Intent;
import android.view.View;

import com.Business5.R;
import com.whatsapp.connectedaccounts.ConnectedAccountsActivity;
import com.whatsapp.connectedaccounts.fb.FacebookLinkedAccountActivity;
import com.whatsapp.util.Log;

public final class FacebookConnectClickListener implements View.OnClickListener {
    public final ConnectedAccountsActivity activity;
    public final boolean alreadyConnected;

    public FacebookConnectClickListener(ConnectedAccountsActivity connectedAccountsActivity, boolean alreadyConnected) {
        this.activity = connectedAccountsActivity;
        this.alreadyConnected = alreadyConnected;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ConnectedAccountsActivity connectedAccountsActivity = this.activity;
        // Connected accounts skip both the event log and the connectivity check.
        if (this.alreadyConnected) {
            Intent intent = new Intent(connectedAccountsActivity, FacebookLinkedAccountActivity.class);
            connectedAccountsActivity.startActivity(intent);
            return;
        }
        connectedAccountsActivity.eventLogger.logEvent(10, 0);
        // Being offline takes precedence over the in-progress flag; dialog 102 is not shown on a
        // finishing or destroyed activity.
        if (!connectedAccountsActivity.networkStateManager.isConnected()) {
            Log.i("showConnectFacebookDialog/no-connectivity");
            if (ActivityUtils.isFinishingOrDestroyed(connectedAccountsActivity)) {
                return;
            }
            connectedAccountsActivity.showDialog(102);
        } else if (connectedAccountsActivity.linkingInProgress) {
        } else {
            // The flag is set before connect starts, so a second tap during the request lands in
            // the empty branch above; this listener never clears the flag.
            connectedAccountsActivity.linkingInProgress = true;
            connectedAccountsActivity.showProgress(R.string.loading_spinner);
            ConnectFacebookCallback callback = new ConnectFacebookCallback(connectedAccountsActivity);
            connectedAccountsActivity.fbConnectionHelper.connect(callback);
        }
    }
}
