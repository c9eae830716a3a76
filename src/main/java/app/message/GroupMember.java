/*
 * Holds one member's jid, fixed at construction.
 */
package app.message;

import com.whatsapp.jid.UserJid;

/**
 * One member of a group.
 */
public class GroupMember {
    public final UserJid jid;

    public GroupMember(UserJid jid) {
        this.jid = jid;
    }
}
