/*
 * Handles a click on a contact row's selection control, choosing deselect or select from the
 * contact's blocked status and its selected flag. A blocked contact whose selected flag is false
 * is deselected. In every other case the contact is selected, and a blocked contact whose flag is
 * true first has its row switched to the blocked display.
 */
package app.message;

import android.view.View;

import com.whatsapp.jid.UserJid;

public final class SelectionToggleClickListener implements View.OnClickListener {
    public final ContactSelectionHost host;
    public final ContactEntry contact;
    public final ContactRowViewHolder viewHolder;

    public SelectionToggleClickListener(ContactSelectionHost contactSelectionHost, ContactEntry contactEntry, ContactRowViewHolder contactRowViewHolder) {
        this.host = contactSelectionHost;
        this.contact = contactEntry;
        this.viewHolder = contactRowViewHolder;
    }

    @Override
    public final void onClick(View view) {
        ContactSelectionHost contactSelectionHost = this.host;
        ContactEntry contactEntry = this.contact;
        ContactRowViewHolder contactRowViewHolder = this.viewHolder;
        if (contactSelectionHost.blockList.isBlocked((UserJid) contactEntry.getJid(UserJid.class)) && !contactEntry.selected) {
            contactSelectionHost.deselect(contactEntry);
        } else {
            if (contactSelectionHost.blockList.isBlocked((UserJid) contactEntry.getJid(UserJid.class)) && contactEntry.selected) {
                contactRowViewHolder.showBlockedState();
            }
            contactSelectionHost.select(contactEntry);
        }
    }
}
