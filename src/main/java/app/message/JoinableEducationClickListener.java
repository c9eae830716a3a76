/*
 * On click, either shows the joinable-call education dialog or goes straight to the picker's
 * dismissal handling. When BitmapUtils.shouldShowEducation allows it, the dialog is added with a
 * ContactPickerDismissListener and voipSettings marks it as shown. Otherwise onPickerDismissed
 * runs at once.
 */
package app.message;

import android.view.View;
import androidx.fragment.app.FragmentManager;

import com.whatsapp.contact.picker.ContactPickerFragment;
import com.whatsapp.voipcalling.JoinableEducationDialogFragment;

public final class JoinableEducationClickListener implements View.OnClickListener {
    public final ContactPickerFragment fragment;

    public JoinableEducationClickListener(ContactPickerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ContactPickerFragment contactPickerFragment = this.fragment;
        if (BitmapUtils.shouldShowEducation(contactPickerFragment.prefs, contactPickerFragment.voipSettings)) {
            FragmentManager fragmentManager = contactPickerFragment.getFragmentManager();
            FragmentTransactionBase fragmentTransactionImpl = new FragmentTransactionImpl(fragmentManager);
            // Both paths end in onPickerDismissed: here through the dialog's dismiss listener, and
            // below directly.
            fragmentTransactionImpl.add(0, JoinableEducationDialogFragment.newInstance(false, new ContactPickerDismissListener(contactPickerFragment)), null, 1);
            fragmentTransactionImpl.commit();
            contactPickerFragment.voipSettings.markShown();
            return;
        }
        contactPickerFragment.onPickerDismissed();
    }
}
