/*
 * An immutable picker row; a null contact marks it as a section title, which the adapter uses to
 * choose the layout.
 */
package app.message;

/**
 * One row of the contact picker: a section title or a contact.
 */
public class ContactRowItem {
    public final String title;
    public final ContactEntry contact;

    public ContactRowItem(String title, ContactEntry contact) {
        this.title = title;
        this.contact = contact;
    }

    /** The row's contact, null for a section title. */
    public ContactEntry getContact() {
        return contact;
    }
}
