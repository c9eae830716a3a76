/*
 * Observes an integer value and forwards it to the activity linking controller's
 * showUnlinkIgDialog, tagged linking_account. A value that is not a Number makes the cast fail.
 */
package app.message;

import com.whatsapp.linkedaccounts.LinkedAccountsActivity;

public final class LinkingErrorConsumer implements ValueObserver {
    public final LinkedAccountsActivity activity;

    public LinkingErrorConsumer(LinkedAccountsActivity linkedAccountsActivity) {
        this.activity = linkedAccountsActivity;
    }

    @Override
    public final void onValueChanged(Object obj) {
        this.activity.linkingController.showUnlinkIgDialog(((Number) obj).intValue(), "linking_account");
    }
}
