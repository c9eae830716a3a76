/*
 * An immutable key whose three jid fields always hold the same reference. Only remoteName can
 * change after construction, and it plays no part in equality or hashing.
 */
package app.message;

/**
 * Identifies a message: the chat it is in, whether this device sent it, and its id. The chat jid
 * is read as jid, remoteJid or user.
 */
public final class MessageKey {
    public final Jid2 jid;
    public final Jid2 remoteJid;
    public final Jid2 user;
    public final boolean fromMe;
    public final String id;
    /** The name the chat's contact goes by, where known. */
    public String remoteName;

    public MessageKey(Jid2 jid, boolean fromMe, String id) {
        this.jid = jid;
        this.remoteJid = jid;
        this.user = jid;
        this.fromMe = fromMe;
        this.id = id;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof MessageKey)) {
            return false;
        }
        MessageKey other = (MessageKey) obj;
        // Equality uses jid, fromMe and id only, matching hashCode, so keys that differ only in
        // remoteName are equal; a null jid or id equals only null.
        return fromMe == other.fromMe && java.util.Objects.equals(jid, other.jid) && java.util.Objects.equals(id, other.id);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(jid, fromMe, id);
    }
}
