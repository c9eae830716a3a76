/*
 * Receives the profile linking Uri, or null, and updates the connected-accounts screen.
 */
package app.message;

import android.net.Uri;
import android.widget.Toast;

import com.Business5.R;
import com.whatsapp.connectedaccounts.ConnectedAccountsActivity;
import com.whatsapp.connectedaccounts.ig.ConnectInstagramDialog;

/**
 * Ends the screen's progress, then shows the connect dialog for the linking address, or an error
 * when none came.
 */
public final class ConnectInstagramCallback implements ValueObserver {
    public final ConnectedAccountsActivity activity;

    public ConnectInstagramCallback(ConnectedAccountsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onValueChanged(Object obj) {
        this.activity.dismissProgress();
        // Progress ends and the flag clears on both outcomes, so the screen can start another
        // link.
        this.activity.linkingInProgress = false;
        if (obj == null) {
            // The error toast is shown even on a finishing screen; only the dialog depends on the
            // screen's state.
            this.activity.toaster.showToast(R.string.connected_accounts_link_error, Toast.LENGTH_SHORT);
        } else if (!ActivityUtils.isFinishingOrDestroyed(this.activity)) {
            // The value must be a Uri. The dialog is added under the tag connect_ig.
            ConnectInstagramDialog.newInstance((Uri) obj).show(this.activity.getSupportFragmentManager(), "connect_ig");
        }
    }
}
