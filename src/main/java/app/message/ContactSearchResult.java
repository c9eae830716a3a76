/*
 * Groups one address-book name with all of its number entries.
 */
package app.message;

import java.util.List;

/**
 * An address-book contact of the invite picker: its name and its numbers.
 */
public class ContactSearchResult {
    public final String name;
    public final List<ContactEntry> entries;

    public ContactSearchResult(String name, List<ContactEntry> entries) {
        this.name = name;
        this.entries = entries;
    }

    /** The contact's first number. */
    public ContactEntry getContact() {
        // Throws IndexOutOfBoundsException when entries is empty.
        return entries.get(0);
    }

    @Override
    public String toString() {
        // Returning the name lets adapters that render toString show the contact's name.
        return name;
    }
}
