/*
 * Carries the group jid, the participant jids and the subject as open fields, and getGroupInfo
 * simply returns the subject.
 */
package app.message;

import com.whatsapp.jid.Jid;

import java.util.List;

/**
 * A system message of a group chat with the members it concerns.
 */
public class GroupJidMessage extends SystemMessage {
    public Jid groupJid;
    public List<Jid> participants;
    /** The group's subject. */
    public String subject;

    public String getGroupInfo() {
        return subject;
    }
}
