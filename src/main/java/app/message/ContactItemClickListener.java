/*
 * Handles a tap on a contact picker row and routes the tapped contact by its state. A blocked
 * contact gets an unblock dialog whose text depends on call mode. A registered contact either
 * starts selection or opens a chat. Any other contact goes to selectContact.
 */
package app.message;

import android.view.View;
import android.widget.AdapterView;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;

import com.Business5.R;
import com.whatsapp.blocklist.UnblockDialogFragment;
import com.whatsapp.contact.picker.ContactPickerFragment;
import com.whatsapp.jid.UserJid;

public final class ContactItemClickListener implements AdapterView.OnItemClickListener {
    public final ContactPickerFragment fragment;

    public ContactItemClickListener(ContactPickerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long j) {
        ContactListAdapter contactListAdapter;
        ContactPickerFragment contactPickerFragment = this.fragment;
        ListAdapter adapter = contactPickerFragment.listView.getAdapter();
        // When headers are added, the list wraps the contact adapter in a HeaderViewListAdapter,
        // so the real adapter is unwrapped here to reach its items.
        if (adapter instanceof HeaderViewListAdapter) {
            contactListAdapter = (ContactListAdapter) ((HeaderViewListAdapter) adapter).getWrappedAdapter();
        } else {
            contactListAdapter = (ContactListAdapter) adapter;
        }
        ListAdapter adapter2 = contactPickerFragment.listView.getAdapter();
        if (adapter2 instanceof HeaderViewListAdapter) {
            // Example: with 2 headers, tapping list position 5 reads item 3; tapping a header
            // gives a negative position, which the bounds check below drops.
            position -= ((HeaderViewListAdapter) adapter2).getHeadersCount();
        }
        if (position >= 0 && position < contactListAdapter.getCount()) {
            ContactEntry contact = ((ContactRowItem) contactListAdapter.items.get(position)).getContact();
            // A row with no contact does nothing.
            if (contact != null) {
                if (contactPickerFragment.blockList.isBlocked((UserJid) contact.getJid(UserJid.class))) {
                    UnblockDialogFragment.newInstance(contactPickerFragment.getString(contactPickerFragment.isCallMode ? R.string.unblock_before_call : R.string.unblock_before_chat, contactPickerFragment.contactNames.getDisplayName(contact, -1, false)), R.string.blocked_title, new UnblockCallback(contactPickerFragment, contact)).show(contactPickerFragment.getHostActivity().getSupportFragmentManager(), null);
                } else if (contact.registered) {
                    // Selection starts instead of a chat whenever the picker is sharing,
                    // forwarding or in multi-select, or already has selected contacts.
                    if (contactPickerFragment.isSharing || contactPickerFragment.isForwarding || contactPickerFragment.isMultiSelect || !contactPickerFragment.selectedContacts.isEmpty()) {
                        contactPickerFragment.beginSelection(contact, view);
                    } else {
                        contactPickerFragment.openChat(contact, null);
                    }
                } else {
                    contactPickerFragment.selectContact(contact);
                }
            }
        }
    }
}
