/*
 * Dialog button handler that opens a screen for the contact named in the changed-number notice: it
 * builds an intent for the contact from the fragment's host context, tags the intent with a source
 * label, and starts it from the fragment.
 */
package app.message;

import android.content.DialogInterface;
import android.content.Intent;

import com.whatsapp.conversation.ChangeNumberNotificationDialogFragment;

public final class ChangeNumberIntentListener implements DialogInterface.OnClickListener {
    public final ContactEntry contact;
    public final ChangeNumberNotificationDialogFragment fragment;

    public ChangeNumberIntentListener(ChangeNumberNotificationDialogFragment changeNumberNotificationDialogFragment, ContactEntry contactEntry) {
        this.fragment = changeNumberNotificationDialogFragment;
        this.contact = contactEntry;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        ChangeNumberNotificationDialogFragment changeNumberNotificationDialogFragment = this.fragment;
        // A new builder is created on every click, so no intent state carries over between
        // presses.
        Intent intent = new ContactIntentBuilder().buildIntent(changeNumberNotificationDialogFragment.getHostContext(), this.contact);
        // The source is a fixed literal added as an extra before launch, so the opened screen can
        // tell where it was started from.
        CategoryParser.putSourceExtra(intent, "ChangeNumberNotificationDialogFragment");
        changeNumberNotificationDialogFragment.startActivityIntent(intent);
    }
}
