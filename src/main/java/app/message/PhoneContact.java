/*
 * Holds a name and number from the address book; selectable starts true, selected false, and
 * matchedContact stays null until a match is set.
 */
package app.message;

/**
 * A contact of the device's address book, with the app contact its number matched, if any.
 */
public class PhoneContact {
    public final String name;
    public final String number;
    public boolean selectable = true;
    public boolean selected;
    public ContactEntry matchedContact;

    public PhoneContact(String name, String number) {
        this.name = name;
        this.number = number;
    }
}
