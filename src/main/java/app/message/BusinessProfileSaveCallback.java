/*
 * Handles the result of saving a linked account. The progress indicator is dismissed on every
 * result, and only status 0 stores the pending account and refreshes the row at the position
 * captured on creation.
 */
package app.message;

import com.whatsapp.biz.profile.profileedit.view.activity.EditBusinessProfileActivity;

public final class BusinessProfileSaveCallback implements SaveResultListener {
    public final EditBusinessProfileActivity activity;
    public final FbLinkedAccount pendingItem;
    public final int position;

    public BusinessProfileSaveCallback(EditBusinessProfileActivity activity, FbLinkedAccount linkedAccount, int position) {
        this.activity = activity;
        this.pendingItem = linkedAccount;
        this.position = position;
    }

    @Override
    public final void onSaveResult(SaveResult result) {
        EditBusinessProfileActivity activity = this.activity;
        activity.dismissProgress();
        // Any other status leaves the store and the row unchanged.
        if (result.status == 0) {
            activity.linkedAccountStore.save(this.pendingItem);
            activity.refreshLinkedAccount(this.position);
        }
    }
}
