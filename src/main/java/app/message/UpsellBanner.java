/*
 * Subclasses give the banner's text resource and its tap action. The base records interactions in
 * the preferences ClockProvider holds: one last-interaction time shared by all banners, and a
 * dismissal count for each banner id.
 */
package app.message;

import android.content.Context;

/**
 * A banner of the own catalog that suggests a next step; a tap on it acts, its close button
 * counts a dismissal so that the banner type is not picked again.
 */
public abstract class UpsellBanner {
    public final String id;
    public final ClockProvider prefs;
    public final AuthProvider authProvider;
    public final Context context;

    public UpsellBanner(String id, AuthProvider authProvider, Context context, ClockProvider prefs) {
        this.id = id;
        this.authProvider = authProvider;
        this.context = context;
        this.prefs = prefs;
    }

    public abstract int getText();

    public abstract void onClick();

    /** Records that the banner was seen now. */
    public void show() {
        // The timestamp comes from authProvider's clock and is overwritten by every banner's show.
        this.prefs.editor().putLong("biz_catalog_upsell_banner_last_interaction_timestamp", this.authProvider.getTimeMillis()).apply();
    }

    public void dismiss() {
        // The key carries the id, so each banner type counts on its own. For an id of share, the
        // first dismissal stores 1 under smb_catalog_banner_dismiss_count_share and the next
        // stores 2.
        String key = "smb_catalog_banner_dismiss_count_" + this.id;
        this.prefs.editor().putInt(key, this.prefs.preferences.getInt(key, 0) + 1).apply();
    }
}
