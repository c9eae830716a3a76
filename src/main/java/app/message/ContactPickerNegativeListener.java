/*
 * On a dialog button click, logs code 1 through ActivityUtils.logEvent and finishes the fragment's
 * action mode if one is open. These are the same steps ContactPickerCancelDialogListener takes on
 * a cancel.
 */
package app.message;

import android.content.DialogInterface;

import com.whatsapp.contact.picker.ContactPickerFragment;

public final class ContactPickerNegativeListener implements DialogInterface.OnClickListener {
    public final ContactPickerFragment fragment;

    public ContactPickerNegativeListener(ContactPickerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        ContactPickerFragment contactPickerFragment = this.fragment;
        ActivityUtils.logEvent(contactPickerFragment.getHostActivity(), 1);
        if (contactPickerFragment.actionMode != null) {
            contactPickerFragment.actionMode.finish();
        }
    }
}
