/*
 * An immutable value holding a chat jid, a message id and an author jid; only the author is
 * reached through a getter.
 */
package app.message;

/** A message by its chat, id and author. */
public class MessageInfo {
    public final Jid2 remoteJid;
    public final String messageId;
    private final Jid2 authorJid;

    public MessageInfo(Jid2 remoteJid, String messageId, Jid2 authorJid) {
        this.remoteJid = remoteJid;
        this.messageId = messageId;
        this.authorJid = authorJid;
    }

    public Jid2 getAuthorJid() {
        return authorJid;
    }
}
