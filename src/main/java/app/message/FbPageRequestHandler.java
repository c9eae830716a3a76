/*
 * Turns the node list returned for the fb page request into the stored FbLinkedAccount. An empty
 * list clears the store. Otherwise only the first node is read. If its tag is fb_page, the id
 * attribute, display_name, the profile_sync and whatsapp_as_page_button states, the
 * profile_picture url and bytes, and the ad_status flags are collected into a new account. An
 * absent child leaves its field null. The resulting account, or null, is then saved to the store.
 */
package app.message;

import android.text.TextUtils;

import java.util.List;

public final class FbPageRequestHandler implements LinkedAccountsCallback {
    public final LinkedAccountsManager linkedAccountManager;

    public FbPageRequestHandler(LinkedAccountsManager linkedAccountsManager) {
        this.linkedAccountManager = linkedAccountsManager;
    }

    @Override
    public final void onLinkedAccountsLoaded(List list) {
        LinkedAccountsManager linkedAccountsManager = this.linkedAccountManager;
        if (list.isEmpty()) {
            linkedAccountsManager.fbLinkedAccountStore.clear();
            return;
        }
        FbLinkedAccountStore fbLinkedAccountStore = linkedAccountsManager.fbLinkedAccountStore;
        // Only the first node is used; any further nodes in the list are ignored.
        IqNode fbPageNode = (IqNode) list.get(0);

        FbLinkedAccount fbLinkedAccount = null;
        // When the first node has another tag, fbLinkedAccount stays null and null is passed to
        // save.
        boolean isFbPage = "fb_page".equals(fbPageNode.tag);
        if (isFbPage) {
            String pageId;
            IqNodeValue idNode = fbPageNode.getValueNode("id");
            if (idNode != null) {
                pageId = idNode.value;
            } else {
                pageId = null;
            }
            IqNode displayNameNode = fbPageNode.getChild("display_name");
            IqNode profileSyncNode = fbPageNode.getChild("profile_sync");
            IqNode wapNode = fbPageNode.getChild("whatsapp_as_page_button");
            IqNode profilePictureNode = fbPageNode.getChild("profile_picture");
            // Both stay null when profile_picture is absent, which gives a null link and null
            // bytes below.
            IqNode picurLinkNode = null;
            IqNode picurBytesNode = null;
            if (profilePictureNode != null) {
                picurLinkNode = profilePictureNode.getChild("url");
                picurBytesNode = profilePictureNode.getChild("bytes");
            }

            String displayName = displayNameNode == null ? null : displayNameNode.getString();
            String profileSyncState = null;
            if (profileSyncNode != null) {
                IqNodeValue valueNode = profileSyncNode.getValueNode("state");
                if (valueNode != null) {
                    profileSyncState = valueNode.value;
                }
            }

            String pageButtonState = null;
            if (wapNode != null) {
                IqNodeValue valueNode2 = wapNode.getValueNode("state");
                if (valueNode2 != null) {
                    pageButtonState = valueNode2.value;
                }
            }
            String picurLink = null;

            if (picurLinkNode != null) {
                picurLink = picurLinkNode.getString();
            }

            byte[] picurBytes = null;
            if (picurBytesNode != null) {
                picurBytes = picurBytesNode.bytes;
            }

            IqNode adStatusNode = fbPageNode.getChild("ad_status");
            LinkedAdState linkedAdState;
            // With no ad_status child, both ad flags default to false.
            if (adStatusNode == null) {
                linkedAdState = new LinkedAdState(false, false);
            } else {
                IqNodeValue createdAdNode = adStatusNode.getValueNode("has_created_ad");
                // Only the exact string true counts as set; a missing attribute or any other text
                // gives false.
                boolean hasCreatedAd = "true".equals(createdAdNode != null ? createdAdNode.value : null);
                IqNodeValue activeAdNode = adStatusNode.getValueNode("has_active_ctwa_ad");
                boolean hasActiveAd = "true".equals(activeAdNode != null ? activeAdNode.value : null);
                linkedAdState = new LinkedAdState(hasCreatedAd, hasActiveAd);
            }

            // TextUtils.isEmpty is true for both null and the empty string, so an absent or empty
            // id yields no account even when the other fields were read.
            if (TextUtils.isEmpty(pageId)) {
                fbLinkedAccount = null;
            } else {
                fbLinkedAccount = new FbLinkedAccount(pageId, displayName, profileSyncState, pageButtonState, picurLink, picurBytes, linkedAdState);
            }
        }
        // This path saves null in the other-tag and empty-id cases, while the empty-list path
        // above calls clear instead.
        fbLinkedAccountStore.save(fbLinkedAccount);
    }
}
