/*
 * A dialog button listener for the connected-accounts screen that discards the screen's managed
 * dialog 102 when clicked.
 */
package app.message;

import android.app.Activity;
import android.content.DialogInterface;

import com.whatsapp.connectedaccounts.ConnectedAccountsActivity;

public final class ConnectedAccountsRemoveDialog102Listener implements DialogInterface.OnClickListener {
    public final ConnectedAccountsActivity activity;

    public ConnectedAccountsRemoveDialog102Listener(ConnectedAccountsActivity activity) {
        this.activity = activity;
    }

    /**
     * Removes dialog 102 so it is rebuilt next time; skipped once the activity is finishing or
     * destroyed.
     */
    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        Activity activity = this.activity;
        if (!ActivityUtils.isFinishingOrDestroyed(activity)) {
            // If dialog 102 is still showing, removeDialog also dismisses it, as well as dropping
            // the screen's reference to it.
            activity.removeDialog(102);
        }
    }
}
