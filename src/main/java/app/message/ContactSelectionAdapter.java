/*
 * Adapts the row adapter for the multiple picker, passing the host as both of its owner arguments.
 */
package app.message;

import java.util.List;

/**
 * The multiple contact picker's adapter, refilled from the contact store.
 */
public class ContactSelectionAdapter extends ContactRowAdapter {
    public ContactSelectionAdapter(ContactSelectionHost owner, List contacts) {
        super(owner, owner, contacts);
    }

    public void setContacts(List contacts) {
        clear();
        // Clearing first means the new list replaces the old one rather than being merged into it.
        addAll(contacts);
    }
}
