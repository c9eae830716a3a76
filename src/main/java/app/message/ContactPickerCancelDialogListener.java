/*
 * When the picker's dialog is cancelled, passes the host activity and code 1 to
 * ActivityUtils.logEvent, then finishes the fragment's action mode if one is open.
 */
package app.message;

import android.content.DialogInterface;

import com.whatsapp.contact.picker.ContactPickerFragment;

public final class ContactPickerCancelDialogListener implements DialogInterface.OnCancelListener {
    public final ContactPickerFragment fragment;

    public ContactPickerCancelDialogListener(ContactPickerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        ContactPickerFragment contactPickerFragment = this.fragment;
        ActivityUtils.logEvent(contactPickerFragment.getHostActivity(), 1);
        // The null check lets a cancel go through when no action mode is open.
        if (contactPickerFragment.actionMode != null) {
            contactPickerFragment.actionMode.finish();
        }
    }
}
