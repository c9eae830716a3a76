/*
 * Keeps pending number-change notices as a map from the old raw jid string to the new one. notice
 * adds, getNewJid reads and acknowledge removes, so after acknowledge getNewJid returns null.
 */
package app.message;

import android.content.Context;
import android.content.SharedPreferences;

import com.whatsapp.jid.UserJid;

/**
 * The number changes of contacts not yet acknowledged: old jid to new jid, in the
 * "change_number_notices" preferences.
 */
public class ChangeNumberTracker {
    public static volatile ChangeNumberTracker instance;

    public final SharedPreferences notices;

    public ChangeNumberTracker(SharedPreferences notices) {
        this.notices = notices;
    }

    public static ChangeNumberTracker getInstance() {
        if (instance == null) {
            synchronized (ChangeNumberTracker.class) {
                if (instance == null) {
                    // The first call builds the instance from the process-wide context, so
                    // AppContext.instance must be set by then.
                    instance = new ChangeNumberTracker(AppContext.instance.context.getSharedPreferences("change_number_notices", Context.MODE_PRIVATE));
                }
            }
        }
        return instance;
    }

    /** Keeps the notice that the contact of oldJid now uses newJid. */
    public void notice(UserJid oldJid, UserJid newJid) {
        // A second notice for the same old jid replaces the first, and apply writes the change
        // asynchronously.
        notices.edit().putString(oldJid.getRawString(), newJid.getRawString()).apply();
    }

    /** The new jid of a number change not yet acknowledged, or null. */
    public UserJid getNewJid(UserJid oldJid) {
        String newJid = notices.getString(oldJid.getRawString(), null);
        // A missing key gives null, never an empty jid.
        return newJid == null ? null : new UserJid(newJid);
    }

    public void acknowledge(UserJid oldJid) {
        notices.edit().remove(oldJid.getRawString()).apply();
    }
}
