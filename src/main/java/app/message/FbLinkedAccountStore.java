/*
 * Persists one linked page in the "fb_linked_account" preferences file and mirrors it into a
 * MutableLiveData. save writes every field and posts the account, clear wipes the file and posts
 * null, and refresh rebuilds the account from the file and posts it. Nothing is posted at
 * construction, so observers see the kept page only after refresh or save.
 */
package app.message;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

/**
 * The linked page as kept in the preferences, and its live value (null while none is linked).
 */
public class FbLinkedAccountStore {
    public static volatile FbLinkedAccountStore instance;
    public final SharedPreferences prefs;
    public final MutableLiveData liveData = new MutableLiveData();

    public FbLinkedAccountStore(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public static FbLinkedAccountStore getInstance() {
        if (instance == null) {
            synchronized (FbLinkedAccountStore.class) {
                if (instance == null) {
                    // Double-checked locking, where the volatile field lets threads outside the
                    // lock see a fully built store. AppContext.instance must already be set.
                    instance = new FbLinkedAccountStore(AppContext.instance.context.getSharedPreferences("fb_linked_account", Context.MODE_PRIVATE));
                }
            }
        }
        return instance;
    }

    /** Keeps the page and posts it; null clears. */
    public void save(FbLinkedAccount account) {
        if (account == null) {
            clear();
            return;
        }
        // Preferences hold no byte arrays, so the picture is kept as Base64 text. A null picture
        // is stored as null, which removes the key. adState must not be null.
        this.prefs.edit().putString("page_id", account.pageId).putString("display_name", account.displayName)
                .putString("profile_sync", account.status).putString("page_button", account.pageButtonState)
                .putString("picture_url", account.picurLink)
                .putString("picture", account.picurBytes == null ? null : Base64.encodeToString(account.picurBytes, Base64.DEFAULT))
                .putBoolean("has_created_ad", account.adState.hasCreatedAdInFb)
                .putBoolean("has_active_ctwa_ad", account.adState.hasActiveLinkedAd).apply();
        this.liveData.postValue(account);
    }

    public void clear() {
        // This empties the whole file, not only the keys save writes.
        this.prefs.edit().clear().apply();
        this.liveData.postValue(null);
    }

    /** Posts the kept page, or null when none is kept. */
    public void refresh() {
        String pageId = this.prefs.getString("page_id", null);
        String picture = this.prefs.getString("picture", null);
        // page_id alone decides presence: without it the result is null even if other keys remain.
        // Missing flags read as false.
        this.liveData.postValue(pageId == null ? null : new FbLinkedAccount(pageId, this.prefs.getString("display_name", null),
                this.prefs.getString("profile_sync", null), this.prefs.getString("page_button", null),
                this.prefs.getString("picture_url", null), picture == null ? null : Base64.decode(picture, Base64.DEFAULT),
                new LinkedAdState(this.prefs.getBoolean("has_created_ad", false), this.prefs.getBoolean("has_active_ctwa_ad", false))));
    }
}
