/*
 * On click, opens the status privacy screen for a result with request code 1. The activity class
 * is named by string inside the context's own package, so no direct class reference is needed.
 */
package app.message;

import android.content.Context;
import android.content.Intent;
import android.view.View;

public final class StatusPrivacyClickListener implements View.OnClickListener {
    public final ContactListAdapter adapter;

    public StatusPrivacyClickListener(ContactListAdapter contactListAdapter) {
        this.adapter = contactListAdapter;
    }

    @Override
    public final void onClick(View view) {
        PickerHost pickerHost = this.adapter.host;
        Context context = pickerHost.getContext();
        Intent intent = new Intent();
        intent.setClassName(context.getPackageName(), "com.whatsapp.status.StatusPrivacyActivity");
        pickerHost.startActivityForResult(intent, 1, null);
    }
}
