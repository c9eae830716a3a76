/*
 * On click, starts the new-group flow from the picker's host activity with code 3 and a null third
 * argument. It then finishes the picker through its callback, so the start call runs while the
 * host activity is still in use.
 */
package app.message;

import android.view.View;

import com.whatsapp.contact.picker.ContactPickerFragment;
import com.whatsapp.group.NewGroup;

public final class NewGroupClickListener implements View.OnClickListener {
    public final ContactPickerFragment fragment;

    public NewGroupClickListener(ContactPickerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ContactPickerFragment contactPickerFragment = this.fragment;
        NewGroup.start(contactPickerFragment.getHostActivity(), 3, null);
        contactPickerFragment.callback.finish();
    }
}
