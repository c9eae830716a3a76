/*
 * Holds the own user jid, built from the country code and phone number kept in the shared
 * preferences. load must run before ownJid is read, and again after those values change.
 */
package app.message;

import com.whatsapp.jid.UserJid;

/**
 * The own account as the registration kept it: the jid of the verified number.
 */
public class AccountStore {
    public static volatile AccountStore instance;

    public final WaSharedPreferences preferences;
    public UserJid ownJid;

    public AccountStore(WaSharedPreferences preferences) {
        this.preferences = preferences;
    }

    public static AccountStore getInstance() {
        if (instance == null) {
            synchronized (AccountStore.class) {
                if (instance == null) {
                    instance = new AccountStore(WaSharedPreferences.getInstance());
                }
            }
        }
        return instance;
    }

    /** Reads the own jid from the stored number; null while none is verified. */
    public void load() {
        String cc = this.preferences.sharedPreferences.getString("cc", null);
        String ph = this.preferences.sharedPreferences.getString("ph", null);
        this.ownJid = cc == null || ph == null ? null : new UserJid(cc + ph + "@s.whatsapp.net");
    }
}
