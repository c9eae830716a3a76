/*
 * Ties the confirmed unblock of a picked contact to the picker fragment that shows it.
 */
package app.message;

import com.whatsapp.contact.picker.ContactPickerFragment;
import com.whatsapp.jid.UserJid;

/**
 * Once the user agreed to unblock, the contact is unblocked and its chat opened.
 */
public class UnblockCallback {
    public final ContactPickerFragment fragment;
    public final ContactEntry contact;

    public UnblockCallback(ContactPickerFragment fragment, ContactEntry contact) {
        this.fragment = fragment;
        this.contact = contact;
    }

    public void onUnblock() {
        // The unblock is asked for first and only then is the chat opened. The contact's jid is
        // taken in its UserJid form for the block list.
        fragment.blockList.unblock((UserJid) contact.getJid(UserJid.class));
        fragment.openChat(contact, null);
    }
}
