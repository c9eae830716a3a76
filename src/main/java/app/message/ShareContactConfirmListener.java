/*
 * On confirmation, hands the picker's current jid and the file path from the fragment arguments
 * back to the caller. It then logs code 2, calls setStatus with false and 1, and finishes the
 * picker. The result holds a one-element jid list under "jids".
 */
package app.message;

import android.content.DialogInterface;
import android.content.Intent;

import com.whatsapp.contact.picker.ContactPickerFragment;

import java.util.ArrayList;

public final class ShareContactConfirmListener implements DialogInterface.OnClickListener {
    public final ContactPickerFragment fragment;

    public ShareContactConfirmListener(ContactPickerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        ContactPickerFragment contactPickerFragment = this.fragment;
        Intent intent = new Intent();
        ArrayList<String> arrayList = new ArrayList<>(1);
        arrayList.add(contactPickerFragment.jidProvider.getJid().getRawString());
        intent.putStringArrayListExtra("jids", arrayList);
        // file_path is copied from the fragment arguments; if the key is absent, Bundle.getString
        // yields null and the extra is null.
        intent.putExtra("file_path", contactPickerFragment.getArguments().getString("file_path"));
        contactPickerFragment.callback.setResult(intent);
        ActivityUtils.logEvent(contactPickerFragment.getHostActivity(), 2);
        contactPickerFragment.messageStatus.setStatus(false, 1);
        contactPickerFragment.callback.finish();
    }
}
