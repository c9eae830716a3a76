/*
 * On a dialog button click, passes the picker's host activity and code 2 to
 * ActivityUtils.logEvent. It ignores which dialog and button fired the click.
 */
package app.message;

import android.content.DialogInterface;

import com.whatsapp.contact.picker.ContactPickerFragment;

public final class ContactPickerDialogOkListener implements DialogInterface.OnClickListener {
    public final ContactPickerFragment fragment;

    public ContactPickerDialogOkListener(ContactPickerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        ActivityUtils.logEvent(this.fragment.getHostActivity(), 2);
    }
}
