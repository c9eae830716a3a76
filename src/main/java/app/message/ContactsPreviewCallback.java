/*
 * Fills a contacts preview holder once the contacts lookup for a chat message returns. A
 * single-contact message gets one photo, a title and the first entry's value as subtext. Any other
 * message gets one photo per photo slot and a plural title built from the first contact's name and
 * the total count. The message and list are captured at construction and passed through to the
 * text layout.
 */
package app.message;

import com.Business5.R;

import java.util.List;

public final class ContactsPreviewCallback implements ResultCallback {
    public final ContactsPreviewHolder owner;
    public final ChatMessage message;
    public final List contacts;

    public ContactsPreviewCallback(ContactsPreviewHolder contactsPreviewHolder, ChatMessage chatMessage, List list) {
        this.owner = contactsPreviewHolder;
        this.message = chatMessage;
        this.contacts = list;
    }

    @Override
    public final void onResult(Object obj) {
        String name;
        ContactsPreviewHolder contactsPreviewHolder = this.owner;
        ChatMessage chatMessage = this.message;
        List list = this.contacts;
        ContactsResult contactsResult = (ContactsResult) obj;
        if (chatMessage instanceof SingleContactMessage) {
            Contact contact = contactsResult.contact;
            // A null contact leaves the preview untouched.
            if (contact != null) {
                contactsPreviewHolder.contactPhotoLoader.loadPhoto(contact, contactsPreviewHolder.photoView);
                contactsPreviewHolder.textLayout.setTitleAndDescription(MediaUriUtils.truncate(contact.getDisplayName(), 128), null, list);
                List entries = contact.entries;
                // Subtext is set only when the contact has at least one entry, and only the first
                // entry is used.
                if (!(entries == null || entries.isEmpty())) {
                    contactsPreviewHolder.textLayout.setSubText(contact.entries.get(0).value, list);
                    return;
                }
                return;
            }
            return;
        }
        List results = contactsResult.contacts;
        // The loop walks photo slots, not results, so slots past the result count keep their
        // current image. For example, 3 slots with 2 results load slots 0 and 1 only.
        for (int i = 0; i < contactsPreviewHolder.photoViews.size(); i++) {
            if (i < results.size()) {
                contactsPreviewHolder.contactPhotoLoader.loadPhoto((Contact) results.get(i), contactsPreviewHolder.photoViews.get(i));
            }
        }
        int count = contactsResult.count;
        Contact firstContact = contactsResult.contact;
        if (firstContact == null) {
            name = null;
        } else {
            name = firstContact.getDisplayName();
        }
        // With a name, the plural quantity counts the others: a count of 5 gives 4, shown beside
        // the name truncated to 128 characters. Without a name, a plain count title is used and
        // null is passed in place of the list.
        if (name != null) {
            int others = count - 1;
            contactsPreviewHolder.textLayout.setTitleAndDescription(contactsPreviewHolder.localizer.formatPlural(R.plurals.contacts_array_title, others, MediaUriUtils.truncate(name, 128), others), null, list);
            return;
        }
        contactsPreviewHolder.textLayout.setTitleAndDescription(contactsPreviewHolder.localizer.formatPlural(R.plurals.n_contacts_message_title, count, count), null, null);
    }
}
