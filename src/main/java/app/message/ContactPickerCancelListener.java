/*
 * On a dialog cancel, passes the picker's host activity and code 2 to ActivityUtils.logEvent. It
 * changes nothing on the fragment.
 */
package app.message;

import android.content.DialogInterface;

import com.whatsapp.contact.picker.ContactPickerFragment;

public final class ContactPickerCancelListener implements DialogInterface.OnCancelListener {
    public final ContactPickerFragment fragment;

    public ContactPickerCancelListener(ContactPickerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        ActivityUtils.logEvent(this.fragment.getHostActivity(), 2);
    }
}
