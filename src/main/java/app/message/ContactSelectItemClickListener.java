/*
 * Handles a tap on a multiple-picker row. It reads the contact stored as the check view's tag,
 * then asks the host to deselect the contact if it is blocked or to toggle it otherwise.
 */
package app.message;

import android.view.View;
import android.widget.AdapterView;

import com.Business5.R;
import com.whatsapp.jid.UserJid;

/**
 * Toggles a row through the check view's tag: blocked contacts are deselected and others selected.
 */
public final class ContactSelectItemClickListener implements AdapterView.OnItemClickListener {
    public final ContactSelectionHost host;

    public ContactSelectItemClickListener(ContactSelectionHost contactSelectionHost) {
        this.host = contactSelectionHost;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        ContactSelectionHost contactSelectionHost = this.host;
        View checkView = view.findViewById(R.id.selection_check);
        // Rows without a check view are ignored; a check view with no contact tag would throw a
        // NullPointerException.
        if (checkView != null) {
            ContactEntry contactEntry = (ContactEntry) checkView.getTag();
            // getJid gives null when the jid is not a UserJid, and isBlocked then receives that
            // null.
            if (contactSelectionHost.blockList.isBlocked((UserJid) contactEntry.getJid(UserJid.class))) {
                contactSelectionHost.deselect(contactEntry);
            } else {
                // select flips the state, so tapping an already picked, unblocked contact removes
                // it.
                contactSelectionHost.select(contactEntry);
            }
        }
    }
}
