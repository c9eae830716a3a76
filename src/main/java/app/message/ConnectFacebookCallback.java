/*
 * Runs on the connected-accounts screen after a page link request is sent.
 */
package app.message;

import com.whatsapp.connectedaccounts.ConnectedAccountsActivity;
import com.whatsapp.connectedaccounts.fb.ConnectFacebookDialog;

/**
 * Once the link code is asked for, ends the screen's progress and shows the connect dialog.
 */
public final class ConnectFacebookCallback implements Runnable {
    public final ConnectedAccountsActivity activity;

    public ConnectFacebookCallback(ConnectedAccountsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.dismissProgress();
        // Cleared even when the screen is going away, so a later link attempt is not blocked by
        // it.
        this.activity.linkingInProgress = false;
        // No dialog is shown on a screen that is finishing or destroyed.
        if (!ActivityUtils.isFinishingOrDestroyed(this.activity)) {
            new ConnectFacebookDialog().show(this.activity.getSupportFragmentManager(), "connect_fb");
        }
    }
}
