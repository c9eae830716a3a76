/*
 * On a dialog button click, logs code 1 through ActivityUtils.logEvent, then clears the picker's
 * search by calling resetSearch with null. Logging happens before the reset.
 */
package app.message;

import android.content.DialogInterface;

import com.whatsapp.contact.picker.ContactPickerFragment;

public final class ContactPickerOkListener implements DialogInterface.OnClickListener {
    public final ContactPickerFragment fragment;

    public ContactPickerOkListener(ContactPickerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        ContactPickerFragment contactPickerFragment = this.fragment;
        ActivityUtils.logEvent(contactPickerFragment.getHostActivity(), 1);
        contactPickerFragment.resetSearch(null);
    }
}
