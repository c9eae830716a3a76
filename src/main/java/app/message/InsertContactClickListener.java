/*
 * Opens the platform's insert-contact screen for a result with request code 3 and logs the launch
 * through analytics. If no activity can handle the intent, it shows the unimplemented toast
 * instead.
 */
package app.message;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.Business5.R;
import com.whatsapp.contact.picker.ContactPickerFragment;

public final class InsertContactClickListener implements View.OnClickListener {
    public final ContactPickerFragment fragment;

    public InsertContactClickListener(ContactPickerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ContactPickerFragment contactPickerFragment = this.fragment;
        Intent intent = new Intent("android.intent.action.INSERT");
        intent.setType("vnd.android.cursor.dir/contact");
        try {
            contactPickerFragment.startActivityForResult(intent, 3, null);
            // Analytics logs only after startActivityForResult returns, so a launch that throws
            // ActivityNotFoundException is never logged.
            contactPickerFragment.analytics.log(true, 4);
        } catch (ActivityNotFoundException e) {
            contactPickerFragment.toaster.showToast(R.string.unimplemented, Toast.LENGTH_SHORT);
        }
    }
}
