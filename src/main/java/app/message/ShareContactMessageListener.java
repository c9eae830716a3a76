/*
 * On click, hands the picker's current jid under "contact" and the message_row_id argument back to
 * the caller. It then logs code 3 and finishes the picker.
 */
package app.message;

import android.content.DialogInterface;
import android.content.Intent;

import com.whatsapp.contact.picker.ContactPickerFragment;

public final class ShareContactMessageListener implements DialogInterface.OnClickListener {
    public final ContactPickerFragment fragment;

    public ShareContactMessageListener(ContactPickerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        ContactPickerFragment contactPickerFragment = this.fragment;
        Intent intent = new Intent();
        intent.putExtra("contact", contactPickerFragment.jidProvider.getJid().getRawString());
        // Bundle.getLong returns 0 when the arguments hold no message_row_id, so in that case the
        // caller receives row 0.
        intent.putExtra("message_row_id", contactPickerFragment.getArguments().getLong("message_row_id"));
        contactPickerFragment.callback.setResult(intent);
        ActivityUtils.logEvent(contactPickerFragment.getHostActivity(), 3);
        contactPickerFragment.callback.finish();
    }
}
