/*
 * Holds one number of a contact: its jid, name and registration, and the picker's selection state.
 */
package app.message;

import com.whatsapp.jid.Jid;

/**
 * One number of an address-book contact, as the contact pickers list it.
 */
public class ContactEntry {
    public Jid jid;
    public String displayName;
    public String value;
    public boolean registered;
    public boolean hasProfilePhoto;
    public boolean selectable;
    public boolean selected;

    /** The entry's jid when it is of the given kind, else null. */
    public Object getJid(Class kind) {
        // isInstance is false for null, so an unset jid also gives null.
        return kind.isInstance(this.jid) ? this.jid : null;
    }
}
