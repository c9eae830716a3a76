/*
 * Builds a plus-prefixed number from the own jid, cutting the raw string at its first at sign.
 */
package app.message;

import com.whatsapp.jid.UserJid;

/**
 * The own profile's subtitle: the number the account is registered with.
 */
public class ProfileSubtitleFormatter {
    public final MeManager meManager;

    public ProfileSubtitleFormatter(MeManager meManager) {
        this.meManager = meManager;
    }

    public String format() {
        UserJid jid = meManager.getJid();
        if (jid == null) {
            return "";
        }
        String raw = jid.getRawString();
        int at = raw.indexOf('@');
        // For raw 123@x the result is +123; a raw string with no at sign is used whole.
        return "+" + (at < 0 ? raw : raw.substring(0, at));
    }
}
