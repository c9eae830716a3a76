/*
 * Jid-keyed business profiles; both methods lock the store.
 */
package app.message;

import com.whatsapp.jid.UserJid;

import java.util.HashMap;
import java.util.Map;

/**
 * The business profiles known, by jid.
 */
public class ProfileStore {
    public final Map<UserJid, BusinessProfile> profiles = new HashMap<>();

    public synchronized BusinessProfile getProfile(UserJid jid) {
        // Null when no profile was stored for the jid; a second put replaces the first.
        return this.profiles.get(jid);
    }

    public synchronized void putProfile(UserJid jid, BusinessProfile profile) {
        this.profiles.put(jid, profile);
    }
}
