/*
 * On click, opens the row's contact through the adapter host's openChat with an intent whose
 * call_type extra is 2. VideoCallClickListener does the same with 1, so this value is what tells
 * the two calls apart.
 */
package app.message;

import android.content.Intent;
import android.view.View;

public final class VoiceCallClickListener implements View.OnClickListener {
    public final ContactListAdapter adapter;
    public final ContactEntry contact;

    public VoiceCallClickListener(ContactListAdapter contactListAdapter, ContactEntry contactEntry) {
        this.adapter = contactListAdapter;
        this.contact = contactEntry;
    }

    @Override
    public final void onClick(View view) {
        ContactListAdapter contactListAdapter = this.adapter;
        ContactEntry contactEntry = this.contact;
        Intent intent = new Intent();
        // call_type is the only extra put in the intent, and it is stored as an int.
        intent.putExtra("call_type", 2);
        contactListAdapter.host.openChat(contactEntry, intent);
    }
}
