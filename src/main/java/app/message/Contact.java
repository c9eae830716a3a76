/*
 * Parses a text of vCards line by line into Contact objects, keeping only each card's FN name and
 * the values of its TEL lines.
 */
package app.message;

import java.util.ArrayList;
import java.util.List;

/**
 * A contact as a contact card (vCard) tells it: its name and its numbers.
 */
public class Contact {
    public String displayName;
    public final List<ContactEntry> entries = new ArrayList<>();

    public String getDisplayName() {
        return displayName;
    }

    /** The contacts of a text of one or more vCards. */
    public static List<Contact> parse(String vcards) {
        List<Contact> contacts = new ArrayList<>();
        Contact contact = null;
        // Splits on LF or CRLF. Lines outside a BEGIN/END pair are ignored, and a card without an
        // END line is never added.
        for (String line : vcards.split("\r?\n")) {
            if (line.equalsIgnoreCase("BEGIN:VCARD")) {
                contact = new Contact();
            } else if (contact != null && line.equalsIgnoreCase("END:VCARD")) {
                contacts.add(contact);
                contact = null;
            } else if (contact != null && line.toUpperCase().startsWith("FN:")) {
                contact.displayName = line.substring(3);
            } else if (contact != null && line.toUpperCase().startsWith("TEL") && line.contains(":")) {
                ContactEntry entry = new ContactEntry();
                // The number is everything after the first colon: TEL;TYPE=CELL:123 gives 123.
                entry.value = line.substring(line.indexOf(':') + 1);
                contact.entries.add(entry);
            }
        }
        return contacts;
    }
}
