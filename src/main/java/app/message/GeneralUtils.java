/*
 * Static helpers that convert between jids and their raw strings, delegating to UserJidListHelper
 * and Jid2, plus one helper that reads a whole file.
 */
package app.message;

import android.text.TextUtils;

import com.whatsapp.jid.Jid;
import com.whatsapp.jid.UserJid;

import java.util.ArrayList;
import java.util.List;

public class GeneralUtils {

    /** The jid's raw string, or null for no jid. */
    public static String jidToRawString(Jid jid) {
        return UserJidListHelper.toJid(jid);
    }

    /** Group chats are on the "g.us" server. */
    public static boolean isGroupJid(Jid jid) {
        return UserJidListHelper.isGroupJid(jid);
    }

    /** The raw strings of the jids, in order. */
    public static java.util.List<String> toStringList(java.util.List<Jid> jids) {
        // The list is pre-sized to the input; a null input throws NullPointerException here.
        java.util.List<String> out = new java.util.ArrayList<>(jids.size());
        for (Jid jid : jids) {
            out.add(jidToRawString(jid));
        }
        return out;
    }

    /** The jid that a message key names. */
    public static Jid2 toJid(String key) {
        return Jid2.fromString(key);
    }

    /** Parses each raw jid of the list into the output, skipping empty ones. */
    public static <T extends Jid> void addParsedJids(Class<T> type, List<String> rawJids, List<T> out) {
        // A null input adds nothing and leaves out unchanged.
        if (rawJids == null) {
            return;
        }
        for (String raw : rawJids) {
            // TextUtils.isEmpty skips both null and "" entries.
            if (!TextUtils.isEmpty(raw)) {
                // type.cast throws ClassCastException if the new UserJid is not an instance of
                // type.
                out.add(type.cast(new UserJid(raw)));
            }
        }
    }

    /** The jids that the raw strings name. */
    public static <T extends Jid> List<T> convertList(Class<T> type, List<String> rawJids) {
        // This always returns a new mutable list, which is empty for a null or all-empty input.
        List<T> jids = new ArrayList<>();
        addParsedJids(type, rawJids, jids);
        return jids;
    }

    /** The whole file's bytes. */
    public static byte[] readFileBytes(java.io.File file) throws java.io.IOException {
        // The whole file is read into memory at once; a file too large for one array throws
        // OutOfMemoryError.
        return java.nio.file.Files.readAllBytes(file.toPath());
    }
}
