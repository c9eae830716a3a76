/*
 * A process-wide holder of the user's own jid, built lazily from BaseApplication.myJid.
 * ensureLoaded fills it once it is first available, and refresh rebuilds it. Lookups call
 * ensureLoaded first, so they see the jid as soon as the app knows it.
 */
package app.message;

import com.app.base.BaseApplication;
import com.whatsapp.jid.UserJid;

/**
 * The user's own account: the jid that the app is registered with.
 */
public class MeManager extends ProfileManager {
    public static volatile MeManager instance;

    public UserJid meJid;

    public static MeManager getInstance() {
        if (instance == null) {
            synchronized (MeManager.class) {
                if (instance == null) {
                    instance = new MeManager();
                }
            }
        }
        return instance;
    }

    /** Reads the own jid once it is known. */
    public synchronized void ensureLoaded() {
        // Only fills an empty field; once it is set, later changes to myJid reach it only through
        // refresh.
        if (this.meJid == null && BaseApplication.myJid != null) {
            this.meJid = new UserJid(BaseApplication.myJid);
        }
    }

    /** Reads the own jid again. */
    public synchronized void refresh() {
        // Unlike ensureLoaded, this overwrites the field, and it sets null when myJid is null.
        this.meJid = BaseApplication.myJid == null ? null : new UserJid(BaseApplication.myJid);
    }

    public UserJid getJid() {
        ensureLoaded();
        // Returns null until the own jid is known.
        return this.meJid;
    }

    /** True when the jid is the user's own account. */
    public boolean getAccountInfo(UserJid jid) {
        ensureLoaded();
        // A null jid is never the user's own, even before registration.
        return jid != null && jid.equals(this.meJid);
    }

    /** The name a contact goes by in a payment's record: its jid, empty for none. */
    public String getContactName(UserJid jid) {
        return jid == null ? "" : jid.getRawString();
    }

    public boolean isMe(UserJid jid) {
        return getAccountInfo(jid);
    }
}
