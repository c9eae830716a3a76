/*
 * Forwards each observed LinkedAccountsDialogEvent to the activity linking controller's
 * showToggleSyncDialog. The value must be that type, or the cast throws.
 */
package app.message;

import com.whatsapp.linkedaccounts.LinkedAccountsActivity;

public final class LinkingStateConsumer implements ValueObserver {
    public final LinkedAccountsActivity activity;

    public LinkingStateConsumer(LinkedAccountsActivity linkedAccountsActivity) {
        this.activity = linkedAccountsActivity;
    }

    @Override
    public final void onValueChanged(Object obj) {
        this.activity.linkingController.showToggleSyncDialog((LinkedAccountsDialogEvent) obj);
    }
}
