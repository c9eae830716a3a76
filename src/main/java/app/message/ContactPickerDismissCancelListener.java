/*
 * On a dialog cancel, passes the picker's host activity and code 3 to ActivityUtils.logEvent. The
 * cancelled dialog itself is not inspected.
 */
package app.message;

import android.content.DialogInterface;

import com.whatsapp.contact.picker.ContactPickerFragment;

public final class ContactPickerDismissCancelListener implements DialogInterface.OnCancelListener {
    public final ContactPickerFragment fragment;

    public ContactPickerDismissCancelListener(ContactPickerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        ActivityUtils.logEvent(this.fragment.getHostActivity(), 3);
    }
}
