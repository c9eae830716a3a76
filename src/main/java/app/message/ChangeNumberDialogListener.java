/*
 * Dialog button handler for the changed-number notice whose behavior is fixed when it is built:
 * with dismissOnly set it just closes the dialog; otherwise it hands the contact and its user id
 * to the fragment's change-number handler, if one is attached.
 */
package app.message;

import android.content.DialogInterface;

import com.whatsapp.conversation.ChangeNumberNotificationDialogFragment;
import com.whatsapp.jid.UserJid;

public final class ChangeNumberDialogListener implements DialogInterface.OnClickListener {
    public final ContactEntry contact;
    /**
     * Chosen at construction, not per click, so the same instance always takes the same branch;
     * the which argument is never consulted.
     */
    public final boolean dismissOnly;
    public final ChangeNumberNotificationDialogFragment fragment;

    public ChangeNumberDialogListener(ChangeNumberNotificationDialogFragment changeNumberNotificationDialogFragment, boolean dismissOnly, ContactEntry contactEntry) {
        this.fragment = changeNumberNotificationDialogFragment;
        this.dismissOnly = dismissOnly;
        this.contact = contactEntry;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        ChangeNumberNotificationDialogFragment changeNumberNotificationDialogFragment = this.fragment;
        boolean dismissOnly = this.dismissOnly;
        ContactEntry contactEntry = this.contact;
        if (dismissOnly) {
            dialogInterface.dismiss();
        } else {
            // The handler field may be null, in which case this click has no effect here.
            ChangeNumberHandler changeNumberHandler = changeNumberNotificationDialogFragment.changeNumberHandler;
            if (changeNumberHandler != null) {
                // getJid with UserJid.class yields the contact's user id, which is cast to Jid2
                // for the handler.
                changeNumberHandler.onChangeNumber(contactEntry, (Jid2) contactEntry.getJid(UserJid.class));
            }
        }
    }
}
