/*
 * Adds nothing to CollectionHeaderViewHolder: the constructor hands every argument straight to the
 * parent, so all of its behavior comes from the parent.
 */
package app.message;

import android.view.View;

import com.whatsapp.jid.UserJid;

/**
 * A collection header row of another business's catalog.
 */
public class BrowseCollectionHeaderViewHolder extends CollectionHeaderViewHolder {
    public BrowseCollectionHeaderViewHolder(MeManager meManager, ActivityHelper activityUtils, MessageFormatter whatsAppLocale, UserJid userJid, View itemView, BaseCatalogAdapter adapter, CollectionProvider collectionProvider) {
        super(meManager, activityUtils, whatsAppLocale, userJid, itemView, adapter, collectionProvider);
    }
}
