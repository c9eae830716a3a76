/*
 * Reads and clears four keys of the linked-account preferences and mirrors the result in liveData.
 * load posts an account built from those keys, and clear removes them and posts null.
 */
package app.message;

import android.content.SharedPreferences;
import android.util.Base64;

/**
 * The linked profile as kept in its preferences, and its live value (null while none is linked).
 */
public class IgLinkedAccountStore {
    public static volatile IgLinkedAccountStore instance;
    public final SharedPreferences prefs;
    public final MutableLiveData liveData = new MutableLiveData();

    public IgLinkedAccountStore(IgLinkedAccountStorage storage) {
        this.prefs = storage.prefs;
    }

    /** Posts the kept profile, or null when no handle is kept. */
    public void load() {
        String handle = this.prefs.getString("ig_handle", null);
        String thumbnail = this.prefs.getString("ig_page_thumbnail", null);
        // The handle alone decides whether an account exists. The picture is kept as Base64 text
        // and decoded here, and a missing picture stays null.
        this.liveData.postValue(handle == null ? null : new IgLinkedAccount(this.prefs.getString("ig_display_name", null), handle,
                this.prefs.getString("ig_page_thumbnail_url", null), thumbnail == null ? null : Base64.decode(thumbnail, Base64.DEFAULT)));
    }

    public void clear() {
        this.prefs.edit().remove("ig_handle").remove("ig_display_name").remove("ig_page_thumbnail_url").remove("ig_page_thumbnail").apply();
        this.liveData.postValue(null);
    }
}
