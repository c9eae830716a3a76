/*
 * Plain holder with public mutable fields; jid, text, recipients and senderJid have getters, while
 * key and messageType are read directly. recipients is typed with ? extends Jid, so callers can
 * read it but cannot add to it.
 */
package app.message;

import com.whatsapp.jid.Jid;

import java.util.Collection;

/**
 * A system message of a chat (a group change, a number change, ...): its key, its type, the jid
 * it is about, its text, its recipients and who caused it.
 */
public class SystemMessage {
    public MessageKey key;
    public int messageType;
    public Jid jid;
    public String text;
    public Collection<? extends Jid> recipients;
    public Jid2 senderJid;

    public Jid getJid() {
        return jid;
    }

    public String getText() {
        return text;
    }

    public Collection<? extends Jid> getRecipients() {
        return recipients;
    }

    public Jid2 getSenderJid() {
        return senderJid;
    }
}
