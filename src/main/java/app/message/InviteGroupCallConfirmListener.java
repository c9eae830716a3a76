/*
 * When the invite-to-group-call confirmation is accepted, returns the chosen contact to the picker
 * that opened it and closes that picker. The contact's raw jid string goes into the result intent
 * under "contact" before finish is called.
 */
package app.message;

import android.content.DialogInterface;
import android.content.Intent;

import com.whatsapp.contact.picker.ContactPickerFragment;
import com.whatsapp.contact.picker.InviteToGroupCallConfirmationFragment;
import com.whatsapp.jid.UserJid;

public final class InviteGroupCallConfirmListener implements DialogInterface.OnClickListener {
    public final InviteToGroupCallConfirmationFragment fragment;
    public final UserJid jid;

    public InviteGroupCallConfirmListener(InviteToGroupCallConfirmationFragment inviteToGroupCallConfirmationFragment, UserJid userJid) {
        this.fragment = inviteToGroupCallConfirmationFragment;
        this.jid = userJid;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        InviteToGroupCallConfirmationFragment inviteToGroupCallConfirmationFragment = this.fragment;
        UserJid userJid = this.jid;
        PickerHost pickerHost = inviteToGroupCallConfirmationFragment.parentPicker;
        // Without a parent picker the click does nothing. When a parent is present it is cast to
        // ContactPickerFragment, so the parent must be of that type.
        if (pickerHost != null) {
            ContactPickerFragment contactPickerFragment = (ContactPickerFragment) pickerHost;
            Intent intent = new Intent();
            intent.putExtra("contact", userJid.getRawString());
            contactPickerFragment.callback.setResult(intent);
            contactPickerFragment.callback.finish();
        }
    }
}
