/*
 * On click, toggles the bound PhoneContact in the owner's selector, but only when the contact is
 * marked selectable; otherwise the click does nothing.
 */
package app.message;

import android.view.View;

public final class SelectRowClickListener implements View.OnClickListener {
    public final SelectionOwner owner;
    public final PhoneContact contact;

    public SelectRowClickListener(SelectionOwner owner, PhoneContact contact) {
        this.owner = owner;
        this.contact = contact;
    }

    @Override
    public final void onClick(View v) {
        SelectionOwner owner = this.owner;
        PhoneContact contact = this.contact;
        
        if (contact.selectable) {
            owner.selector.toggleContact(contact);
        }
    }
}
