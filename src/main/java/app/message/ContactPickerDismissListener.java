/*
 * Forwards a dialog dismissal to the picker's onPickerDismissed. JoinableEducationClickListener
 * attaches it to the education dialog, so closing that dialog ends in the same call as skipping
 * it.
 */
package app.message;

import android.content.DialogInterface;

import com.whatsapp.contact.picker.ContactPickerFragment;

public final class ContactPickerDismissListener implements DialogInterface.OnDismissListener {
    public final ContactPickerFragment fragment;

    public ContactPickerDismissListener(ContactPickerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        this.fragment.onPickerDismissed();
    }
}
