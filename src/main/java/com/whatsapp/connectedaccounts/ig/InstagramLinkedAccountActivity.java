/*
 * Shows the linked professional profile from the store in LinkedAccountsManager, loading the store
 * first and refreshing the name, handle and thumbnail each time the store's live value changes.
 */
package com.whatsapp.connectedaccounts.ig;

import android.os.Bundle;
import android.widget.TextView;

import com.Business5.R;
import com.whatsapp.connectedaccounts.ConnectedAccountsActivity;

import app.message.BaseActivity;
import app.message.IgLinkedAccount;
import app.message.IgLinkedAccountStore;
import app.message.LinkedAccountsManager;

/**
 * The linked professional profile: its name, handle and picture.
 */
public class InstagramLinkedAccountActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.connected_accounts_ig_title);
        setContentView(R.layout.instagram_linked_account);
        IgLinkedAccountStore store = LinkedAccountsManager.getInstance().igLinkedAccountStore;
        // The store is loaded before its live value is observed, in the same order as in
        // ConnectedAccountsActivity.
        store.load();
        store.liveData.observe(this, value -> {
            // A null profile shows as unlinked: an empty name, the unlinked subtitle in the handle
            // field, and a null thumbnail address alongside the logo drawable.
            IgLinkedAccount profile = (IgLinkedAccount) value;
            ((TextView) findViewById(R.id.ig_profile_name)).setText(profile == null ? null : profile.displayName);
            ((TextView) findViewById(R.id.ig_profile_handle)).setText(profile == null ? getString(R.string.settings_linked_accounts_ig_profile_subtitle_unlinked) : profile.handle);
            ConnectedAccountsActivity.thumbnails().loadThumbnail(findViewById(R.id.ig_profile_thumbnail), profile == null ? null : profile.thumbnailUrl, getDrawable(R.drawable.connected_accounts_logo));
        });
    }
}
