/*
 * Handles a long press on a contact picker row and starts selection for a registered, unblocked
 * contact. The return value tells the list whether the press was consumed: false for a missing,
 * unregistered or blocked contact, and true in every other case.
 */
package app.message;

import android.view.View;
import android.widget.AdapterView;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;

import com.whatsapp.contact.picker.ContactPickerFragment;
import com.whatsapp.jid.UserJid;
import com.whatsapp.payments.ui.PaymentContactPickerFragment;

public final class ContactItemLongClickListener implements AdapterView.OnItemLongClickListener {
    public final ContactPickerFragment fragment;

    public ContactItemLongClickListener(ContactPickerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onItemLongClick(AdapterView adapterView, View view, int position, long j) {
        ContactListAdapter contactListAdapter;
        ContactPickerFragment contactPickerFragment = this.fragment;
        ListAdapter adapter = contactPickerFragment.listView.getAdapter();
        if (adapter instanceof HeaderViewListAdapter) {
            contactListAdapter = (ContactListAdapter) ((HeaderViewListAdapter) adapter).getWrappedAdapter();
        } else {
            contactListAdapter = (ContactListAdapter) adapter;
        }
        ListAdapter adapter2 = contactPickerFragment.listView.getAdapter();
        // Header rows are subtracted so that position indexes items, as in the tap handler.
        if (adapter2 instanceof HeaderViewListAdapter) {
            position -= ((HeaderViewListAdapter) adapter2).getHeadersCount();
        }
        // A position outside this range, such as a header row, skips the lookup and still returns
        // true.
        if (position >= 0 && position < contactPickerFragment.listAdapter.getCount()) {
            ContactEntry contact = ((ContactRowItem) contactListAdapter.items.get(position)).getContact();
            // The blocked check uses the contact's UserJid against the fragment's block list.
            if (contact == null || !contact.registered || contactPickerFragment.blockList.isBlocked((UserJid) contact.getJid(UserJid.class))) {
                return false;
            }
            // A payment picker consumes the long press without starting selection.
            if (!(contactPickerFragment instanceof PaymentContactPickerFragment)) {
                contactPickerFragment.beginSelection(contact, view);
            }
        }
        return true;
    }
}
