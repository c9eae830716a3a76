/*
 * Handles a tap on the Instagram row of the connected-accounts screen. A connected account opens
 * its linked-account screen. Otherwise the tap is logged and then checked in order: offline shows
 * dialog 102; an enabled linking feature flag starts a connect unless one is already running; a
 * disabled flag shows dialog 104.
 */
package app.message;

import android.content.Intent;
import android.view.View;

import com.Business5.R;
import com.whatsapp.connectedaccounts.ConnectedAccountsActivity;
import com.whatsapp.connectedaccounts.ig.InstagramLinkedAccountActivity;
import com.whatsapp.util.Log;

public final class InstagramConnectClickListener implements View.OnClickListener {
    public final ConnectedAccountsActivity activity;
    public final boolean alreadyConnected;

    public InstagramConnectClickListener(ConnectedAccountsActivity connectedAccountsActivity, boolean alreadyConnected) {
        this.activity = connectedAccountsActivity;
        this.alreadyConnected = alreadyConnected;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ConnectedAccountsActivity connectedAccountsActivity = this.activity;
        if (this.alreadyConnected) {
            Intent intent = new Intent(connectedAccountsActivity, InstagramLinkedAccountActivity.class);
            connectedAccountsActivity.startActivity(intent);
            return;
        }
        // This differs from the Facebook row's log call only in its second value, 1 instead of 0.
        connectedAccountsActivity.eventLogger.logEvent(10, 1);
        if (!connectedAccountsActivity.networkStateManager.isConnected()) {
            Log.i("showConnectInstagramDialog/no-connectivity");
            if (ActivityUtils.isFinishingOrDestroyed(connectedAccountsActivity)) {
                return;
            }
            connectedAccountsActivity.showDialog(102);
        } else if (((BaseActivity) connectedAccountsActivity).featureFlags.isEnabled(Preferences.INSTAGRAM_LINKING)) {
            if (connectedAccountsActivity.linkingInProgress) {
                return;
            }
            // The flag is set before connecting, so further taps return early at the check above;
            // this listener never clears it.
            connectedAccountsActivity.linkingInProgress = true;
            connectedAccountsActivity.showProgress(R.string.loading_spinner);
            MeManager meManager = connectedAccountsActivity.meManager;
            // meJid is read only after ensureLoaded has run.
            meManager.ensureLoaded();
            connectedAccountsActivity.igConnectionHelper.connect(meManager.meJid, new ConnectInstagramCallback(connectedAccountsActivity));
        } else if (ActivityUtils.isFinishingOrDestroyed(connectedAccountsActivity)) {
        } else {
            connectedAccountsActivity.showDialog(104);
        }
    }
}
