/*
 * Each presence stanza updates a map keyed by the jid's raw string, which getLastSeen reads back.
 * Both methods lock the store's own monitor, so they can be called from different threads.
 */
package app.message;

import com.app.settings.SettingsActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's presence store, one per process: the component graph hands it to the classes that it
 * injects. It keeps what the server last told of each contact's presence.
 */
public class PresenceStore {
    public static volatile PresenceStore instance;

    /** Each contact's last-seen time (ms), 0 while it is online. */
    private final Map<String, Long> lastSeen = new HashMap<>();

    public static PresenceStore getInstance() {
        if (instance == null) {
            synchronized (PresenceStore.class) {
                if (instance == null) {
                    instance = new PresenceStore();
                }
            }
        }
        return instance;
    }

    /** Keeps the contact's presence as the server's stanza tells it; the mod hears of a contact online. */
    public void onPresence(Jid2 jid, IqNode presence) {
        IqNodeValue type = presence.getAttribute("type");
        IqNodeValue last = presence.getAttribute("last");
        // A stanza with no type counts as online, as does the type "available".
        boolean online = type == null || "available".equals(type.value);
        synchronized (this) {
            // Online stores 0. Offline with "last" stores seconds times 1000, e.g. "1234" gives
            // 1234000. Offline without "last" forgets the contact, so getLastSeen returns null. A
            // "last" that is not a number throws NumberFormatException before the map changes.
            if (online || last != null) {
                lastSeen.put(jid.getRawString(), online ? 0L : Long.parseLong(last.value) * 1000L);
            } else {
                lastSeen.remove(jid.getRawString());
            }
        }
        // Runs outside the lock, so the store is not held while the check runs.
        if (online) {
            SettingsActivity.checkContactOnline(jid);
        }
    }

    /** The contact's last-seen time (ms), 0 while it is online, or null when not known. */
    public synchronized Long getLastSeen(Jid2 jid) {
        return lastSeen.get(jid.getRawString());
    }
}
