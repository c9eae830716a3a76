/*
 * When the row is clicked, toggles the bound ContactEntry in the owner's host; entries whose
 * selectable flag is false ignore the click.
 */
package app.message;

import android.view.View;

public final class RowClickListener implements View.OnClickListener {
    public final ContactRowOwner owner;
    public final ContactEntry contact;

    public RowClickListener(ContactRowOwner owner, ContactEntry contact) {
        this.owner = owner;
        this.contact = contact;
    }

    @Override
    public final void onClick(View v) {
        ContactRowOwner owner = this.owner;
        ContactEntry contact = this.contact;

        if (contact.selectable) {
            owner.host.toggleContact(contact);
        }
    }
}
