/*
 * On click, builds a scan intent from the picker's contactScanner for the fragment's context and
 * sets the boolean extra "scan" to true. It then starts the intent as a plain activity, with no
 * result expected.
 */
package app.message;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.whatsapp.contact.picker.ContactPickerFragment;

public final class QrScanClickListener implements View.OnClickListener {
    public final ContactPickerFragment fragment;

    public QrScanClickListener(ContactPickerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ContactPickerFragment contactPickerFragment = this.fragment;
        Context context = contactPickerFragment.getContext();
        Intent createScanIntent = contactPickerFragment.contactScanner.createScanIntent(context);
        createScanIntent.putExtra("scan", true);
        contactPickerFragment.startActivity(createScanIntent);
    }
}
