package app.message;

import com.whatsapp.biz.profile.profileedit.view.activity.EditBusinessProfileActivity;

/**
 * On save success (status 0) stores the linked account and refreshes its row. The progress
 * indicator is hidden on any result.
 */
public final class BusinessProfileSaveCallback implements SaveResultListener {
    public final EditBusinessProfileActivity activity;
    public final FbLinkedAccount pendingItem;
    public final int position;

    public BusinessProfileSaveCallback(EditBusinessProfileActivity EditBusinessProfileActivity, FbLinkedAccount FbLinkedAccount, int position) {
        this.activity = EditBusinessProfileActivity;
        this.pendingItem = FbLinkedAccount;
        this.position = position;
    }

    @Override
    public final void onSaveResult(SaveResult result) {
        EditBusinessProfileActivity EditBusinessProfileActivity = this.activity;
        EditBusinessProfileActivity.dismissProgress();
        if (result.status == 0) {
            EditBusinessProfileActivity.linkedAccountStore.save(this.pendingItem);
            EditBusinessProfileActivity.refreshLinkedAccount(this.position);
        }
    }
}
