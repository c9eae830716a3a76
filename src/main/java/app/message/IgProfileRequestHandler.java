/*
 * Turns the node list returned for the ig profile request into the stored IgLinkedAccount. An
 * empty list clears the store. Otherwise the first node, if tagged ig_professional, supplies
 * display_name, ig_handle and the profile_picture url and bytes. When an account results, its
 * fields are written to the store's SharedPreferences and the account is posted to the store's
 * liveData. When no account results, the store is cleared.
 */
package app.message;

import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Base64;

import java.util.List;

public final class IgProfileRequestHandler implements LinkedAccountsCallback {
    public final LinkedAccountsManager linkedAccountManager;

    public IgProfileRequestHandler(LinkedAccountsManager linkedAccountsManager) {
        this.linkedAccountManager = linkedAccountsManager;
    }

    @Override
    public final void onLinkedAccountsLoaded(List list) {
        LinkedAccountsManager linkedAccountsManager = this.linkedAccountManager;
        IgLinkedAccount igLinkedAccount = null;
        if (list.isEmpty()) {
            linkedAccountsManager.igLinkedAccountStore.clear();
            return;
        }
        IgLinkedAccountStore igLinkedAccountStore = linkedAccountsManager.igLinkedAccountStore;
        // Only the first node is read; later nodes are ignored.
        IqNode accountNode = (IqNode) list.get(0);
        boolean isProfessional = "ig_professional".equals(accountNode.tag);
        String thumbnailUrl = null;
        byte[] thumbnailBytes = null;
        if (isProfessional) {
            IqNode displayNameNode = accountNode.getChild("display_name");
            String displayName = displayNameNode == null ? null : displayNameNode.getString();
            IqNode handleNode = accountNode.getChild("ig_handle");
            String handle = null;
            if (handleNode != null) {
                handle = handleNode.getString();
            }
            IqNode thumbnailNode = accountNode.getChild("profile_picture");
            if (thumbnailNode != null) {
                IqNode thumbnailUrlNode = thumbnailNode.getChild("url");
                IqNode thumbnailBytesNode = thumbnailNode.getChild("bytes");
                thumbnailUrl = thumbnailUrlNode == null ? null : thumbnailUrlNode.getString();
                thumbnailBytes = thumbnailBytesNode == null ? null : thumbnailBytesNode.bytes;
            }

            // The handle is required. A null or empty ig_handle leaves igLinkedAccount null, so
            // the store is cleared below even when the name or picture were read.
            if (!TextUtils.isEmpty(handle)) {
                igLinkedAccount = new IgLinkedAccount(
                    displayName,
                    handle,
                    thumbnailUrl,
                    thumbnailBytes
                );
            }
        }
        // The store is loaded before either branch below clears it or writes to it.
        igLinkedAccountStore.load();
        if (igLinkedAccount == null) {
            igLinkedAccountStore.clear();
            return;
        }

        SharedPreferences.Editor edit = igLinkedAccountStore.prefs.edit();
        edit.putString("ig_handle", igLinkedAccount.handle)
                .putString("ig_display_name", igLinkedAccount.displayName)
                .putString("ig_page_thumbnail_url", igLinkedAccount.thumbnailUrl);

        String encodeThumbnailBytes = null;
        // Base64.DEFAULT output may contain line breaks, so readers of this key must decode with a
        // compatible flag.
        if (igLinkedAccount.thumbnailBytes != null) {
            // A null thumbnail is stored as null.
            encodeThumbnailBytes = Base64.encodeToString(igLinkedAccount.thumbnailBytes, Base64.DEFAULT);
        }

        // apply() commits asynchronously, so the liveData post below can run before the values
        // reach disk.
        edit.putString("ig_page_thumbnail", encodeThumbnailBytes)
                .apply();
        // Observers get the new account only after the preference edits have been queued.
        igLinkedAccountStore.liveData.postValue(igLinkedAccount);
    }
}
