/*
 * Posts a ContactEvent for the stored contact's jid on the picker's event bus. The event's source
 * string depends on whether the fragment reports the jid as a ctwa contact.
 */
package app.message;

import com.whatsapp.contact.picker.ContactPickerFragment;
import com.whatsapp.jid.UserJid;

public final class ContactLinkTrackingRunnable implements Runnable {
    public final ContactPickerFragment fragment;
    public final ContactInfo contactInfo;

    public ContactLinkTrackingRunnable(ContactPickerFragment fragment, ContactInfo contactInfo) {
        this.fragment = fragment;
        this.contactInfo = contactInfo;
    }

    @Override
    public final void run() {
        ContactPickerFragment contactPickerFragment = this.fragment;
        ContactInfo contactInfo = this.contactInfo;
        ContactEventBus contactEventBus = contactPickerFragment.eventBus;
        UserJid userJid = contactInfo.jid;
        // The source is "ctwa" when isCtwaContact returns true for the jid, and
        // "click_to_chat_link" otherwise.
        String source = contactPickerFragment.isCtwaContact(userJid) ? "ctwa" : "click_to_chat_link";
        contactEventBus.post(new ContactEvent(userJid, source, null));
    }
}
