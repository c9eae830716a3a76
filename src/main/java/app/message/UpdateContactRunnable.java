/*
 * Looks up the contact that matches a PhoneContact, using the selector's contact manager, contacts
 * helper, locale, system services and phone number helper. The result is stored in the contact's
 * matchedContact field, replacing any earlier value.
 */
package app.message;

import com.whatsapp.contact.picker.PhoneContactsSelector;

public final class UpdateContactRunnable implements Runnable {
    public final PhoneContactsSelector selector;
    public final PhoneContact contact;

    public UpdateContactRunnable(PhoneContactsSelector selector, PhoneContact contact) {
        this.selector = selector;
        this.contact = contact;
    }

    @Override
    public final void run() {
        PhoneContactsSelector selector = this.selector;
        PhoneContact contact = this.contact;
        
        contact.matchedContact = PhoneContactsSelector.findMatchedContact(selector.contactManager, selector.contactsHelper, selector.whatsAppLocale, selector.systemServices, selector.phoneNumberHelper, contact);
    }
}
