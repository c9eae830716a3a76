/*
 * Static helpers over a jid's raw string. A null jid becomes a null string, and both chat checks
 * say false for null.
 */
package app.message;

import com.whatsapp.jid.Jid;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Turns jids into the raw strings message records keep, and tells group and broadcast chats by
 * their server part.
 */
public final class UserJidListHelper {
    public static String toJid(Jid jid) {
        return jid == null ? null : jid.getRawString();
    }

    public static List<String> toJidList(Collection<? extends Jid> jids) {
        // Keeps order and size, and a null element becomes a null entry, but the collection itself
        // must not be null.
        List<String> list = new ArrayList<>(jids.size());
        for (Jid jid : jids) {
            list.add(toJid(jid));
        }
        return list;
    }

    public static boolean isGroupJid(Jid jid) {
        return jid != null && jid.getRawString().endsWith("@g.us");
    }

    public static boolean isBroadcastKey(Jid jid) {
        return jid != null && jid.getRawString().endsWith("@broadcast");
    }
}
