/*
 * Wraps a user jid as an immutable reference to a contact.
 */
package app.message;

import com.whatsapp.jid.UserJid;

/**
 * A contact known by its jid.
 */
public class ContactInfo {
    public final UserJid jid;

    public ContactInfo(UserJid jid) {
        this.jid = jid;
    }

    public UserJid getJid() {
        return jid;
    }
}
