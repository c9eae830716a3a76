/*
 * Observes an integer value and forwards it to the activity linking controller's
 * showUnlinkFbDialog, tagged linking_account. A value that is not a Number makes the cast fail.
 */
package app.message;

import com.whatsapp.linkedaccounts.LinkedAccountsActivity;

public final class LinkingCancelConsumer implements ValueObserver {
    public final LinkedAccountsActivity activity;

    public LinkingCancelConsumer(LinkedAccountsActivity linkedAccountsActivity) {
        this.activity = linkedAccountsActivity;
    }

    @Override
    public final void onValueChanged(Object obj) {
        this.activity.linkingController.showUnlinkFbDialog(((Number) obj).intValue(), "linking_account");
    }
}
