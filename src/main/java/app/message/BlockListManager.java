/*
 * getInstance creates one manager, lazily, over the private "block_list" preferences. isBlocked
 * and unblock both work on the string set stored under "jids" and match contacts by the jid's raw
 * string.
 */
package app.message;

import android.content.Context;
import android.content.SharedPreferences;

import com.whatsapp.jid.UserJid;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Keeps the user's list of blocked contacts, as raw jids in the "block_list" preferences.
 */
public class BlockListManager {
    /**
     * Volatile so that a thread which sees the field as non-null also sees a fully built manager.
     */
    public static volatile BlockListManager instance;

    public final SharedPreferences preferences;

    public BlockListManager(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public static BlockListManager getInstance() {
        if (instance == null) {
            synchronized (BlockListManager.class) {
                if (instance == null) {
                    // Needs AppContext.instance and its context to be set before the first call.
                    instance = new BlockListManager(AppContext.instance.context.getSharedPreferences("block_list", Context.MODE_PRIVATE));
                }
            }
        }
        return instance;
    }

    public boolean isBlocked(UserJid jid) {
        // A null jid is never blocked, and a missing set reads as empty.
        return jid != null && this.preferences.getStringSet("jids", Collections.emptySet()).contains(jid.getRawString());
    }

    public void unblock(UserJid jid) {
        // Copied into a new HashSet because the set that getStringSet returns must not be changed
        // in place.
        Set<String> jids = new HashSet<>(this.preferences.getStringSet("jids", Collections.emptySet()));
        jids.remove(jid.getRawString());
        // Removing a jid that is absent still writes the set back; apply saves it asynchronously.
        this.preferences.edit().putStringSet("jids", jids).apply();
    }
}
