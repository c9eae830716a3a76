/*
 * Adds three jids to a system message: the participant, the chat and a recipient. All three start
 * null until callers set them.
 */
package app.message;

import com.whatsapp.jid.Jid;

/**
 * A system message about one participant of a chat.
 */
public class SingleJidMessage extends SystemMessage {
    public Jid participantJid;
    public Jid chatJid;
    public Jid recipientJid;
}
