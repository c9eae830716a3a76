/*
 * Dialog button listener that discards the connected-accounts activity's managed dialog 104.
 */
package app.message;

import android.app.Activity;
import android.content.DialogInterface;

import com.whatsapp.connectedaccounts.ConnectedAccountsActivity;

public final class ConnectedAccountsRemoveDialog104Listener implements DialogInterface.OnClickListener {
    public final ConnectedAccountsActivity activity;

    public ConnectedAccountsRemoveDialog104Listener(ConnectedAccountsActivity activity) {
        this.activity = activity;
    }

    /**
     * removeDialog drops the dialog together with its saved state, so the next showDialog(104)
     * rebuilds it; the call is skipped once the activity is finishing or destroyed.
     */
    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        Activity activity = this.activity;
        if (!ActivityUtils.isFinishingOrDestroyed(activity)) {
            activity.removeDialog(104);
        }
    }
}
