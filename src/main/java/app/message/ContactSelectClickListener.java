/*
 * Binds one contact row's click to the adapter host's selectContact for that row's contact. Both
 * the adapter and the contact are fixed when the listener is built.
 */
package app.message;

import android.view.View;

public final class ContactSelectClickListener implements View.OnClickListener {
    public final ContactListAdapter adapter;
    public final ContactEntry contact;

    public ContactSelectClickListener(ContactListAdapter contactListAdapter, ContactEntry contactEntry) {
        this.adapter = contactListAdapter;
        this.contact = contactEntry;
    }

    @Override
    public final void onClick(View view) {
        this.adapter.host.selectContact(this.contact);
    }
}
