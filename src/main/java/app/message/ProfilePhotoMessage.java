/*
 * System message carrying the group jid and the photo change; its id is its key's id.
 */
package app.message;

import com.whatsapp.data.ProfilePhotoChange;
import com.whatsapp.jid.Jid;

/**
 * A system message telling that a group's photo changed.
 */
public class ProfilePhotoMessage extends SystemMessage {
    public Jid groupJid;
    public ProfilePhotoChange profilePhotoChange;

    public String getId() {
        return key.id;
    }
}
