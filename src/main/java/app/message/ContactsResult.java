/*
 * Derives the first contact and the count from the list once, at construction; an empty list gives
 * a null contact and a count of 0.
 */
package app.message;

import java.util.List;

/**
 * The contacts read from a contact-card message: the first (or only) one, all of them, and how many.
 */
public class ContactsResult {
    public final Contact contact;
    public final List<Contact> contacts;
    public final int count;

    public ContactsResult(List<Contact> contacts) {
        this.contacts = contacts;
        this.contact = contacts.isEmpty() ? null : contacts.get(0);
        this.count = contacts.size();
    }
}
