/*
 * On a dialog button click, passes the host activity and code 3 to ActivityUtils.logEvent, the
 * same code ContactPickerDismissCancelListener logs on a cancel.
 */
package app.message;

import android.content.DialogInterface;

import com.whatsapp.contact.picker.ContactPickerFragment;

public final class ContactPickerNeutralListener implements DialogInterface.OnClickListener {
    public final ContactPickerFragment fragment;

    public ContactPickerNeutralListener(ContactPickerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        ActivityUtils.logEvent(this.fragment.getHostActivity(), 3);
    }
}
