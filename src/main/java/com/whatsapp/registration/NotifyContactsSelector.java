/*
 * Adds a single done item to the base selector's options menu. Choosing any menu item returns the
 * raw jid strings of selectedContacts as the "jids" extra with RESULT_OK, then closes the screen.
 * ChangeNumber reads that extra back.
 */
package com.whatsapp.registration;

import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;

import app.message.ContactEntry;
import app.message.NotifyContactsSelectorBase;

import com.Business5.R;

import java.util.ArrayList;

/**
 * The notify contacts selector screen: the contacts picked here are told of the new number.
 */
public class NotifyContactsSelector extends NotifyContactsSelectorBase {

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(Menu.NONE, 0, 0, R.string.change_number_notify_done);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        ArrayList<String> jids = new ArrayList<>();
        // Every entry in selectedContacts must be a ContactEntry, or the cast throws.
        for (Object contact : this.selectedContacts) {
            jids.add(((ContactEntry) contact).jid.getRawString());
        }
        setResult(RESULT_OK, new Intent().putStringArrayListExtra("jids", jids));
        finish();
        return true;
    }
}
