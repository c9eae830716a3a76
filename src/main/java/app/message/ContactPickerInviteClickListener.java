/*
 * On click, launches the picker's inviter from the host activity. It passes 6 when the picker is
 * in call mode and 3 otherwise.
 */
package app.message;

import android.view.View;

import com.whatsapp.contact.picker.ContactPickerFragment;

public final class ContactPickerInviteClickListener implements View.OnClickListener {
    public final ContactPickerFragment fragment;

    public ContactPickerInviteClickListener(ContactPickerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ContactPickerFragment contactPickerFragment = this.fragment;
        contactPickerFragment.inviter.launch(contactPickerFragment.getHostActivity(), contactPickerFragment.isCallMode ? 6 : 3);
    }
}
