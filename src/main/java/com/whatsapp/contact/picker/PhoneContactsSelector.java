/*
 * Reads every name and number row from the device phone provider into phoneContacts, runs an
 * update step on each, and shows them through a SelectionOwner adapter. The search action filters
 * the adapter's copy while phoneContacts stays whole. Toggling a row keeps the selected list in
 * step with each contact's flag and rebuilds the smsto address on the intent held by
 * intentLauncher, so the address always lists the picks in the order they were made. A result for
 * request code 10 clears every pick.
 */
package com.whatsapp.contact.picker;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ListView;
import android.widget.SearchView;

import com.Business5.R;
import com.whatsapp.jid.UserJid;

import java.util.ArrayList;
import java.util.List;

import app.message.AppContext;
import app.message.BizActivityBase;
import app.message.ContactDisplayNameHelper;
import app.message.ContactEntry;
import app.message.ContactManager;
import app.message.IntentLauncher;
import app.message.InviteClickListener;
import app.message.ItemClickListener;
import app.message.MessageFormatter;
import app.message.PhoneContact;
import app.message.PhoneNumberHelper;
import app.message.PhoneScrollListener;
import app.message.PhoneSearchListener;
import app.message.SelectionOwner;
import app.message.SystemServices;
import app.message.UpdateContactRunnable;

/**
 * The device's address book, each number marked when it is on the app; the numbers picked get an
 * invitation by SMS.
 */
public class PhoneContactsSelector extends BizActivityBase {
    public final ContactManager contactManager = ContactManager.getInstance();
    public final ContactDisplayNameHelper contactsHelper = ContactDisplayNameHelper.getInstance();
    public final SystemServices systemServices = new SystemServices();
    public final PhoneNumberHelper phoneNumberHelper = new PhoneNumberHelper();
    /**
     * One intent is reused: its body is set once in onCreate and its data is rewritten on every
     * toggle.
     */
    public final IntentLauncher intentLauncher = new IntentLauncher(new Intent(Intent.ACTION_SENDTO));
    public final List<PhoneContact> phoneContacts = new ArrayList<>();
    /**
     * Kept in pick order and matched to each contact's selected flag; toggleContact and
     * onActivityResult are the only places that change it.
     */
    public final List<PhoneContact> selected = new ArrayList<>();
    public SelectionOwner adapter;
    /**
     * Null until the user first types; applyFilter treats null as an empty filter.
     */
    public String searchFilter;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setTitle(R.string.phone_contacts_title);
        setContentView(R.layout.phone_contacts_selector);
        // Try-with-resources closes the cursor; the query may return null, in which case the loop
        // never runs and the list stays empty.
        try (Cursor cursor = AppContext.instance.query(Phone.CONTENT_URI,
                new String[] {Phone.DISPLAY_NAME, Phone.NUMBER}, null, null, null)) {
            while (cursor != null && cursor.moveToNext()) {
                // Column 0 is DISPLAY_NAME and column 1 is NUMBER, following the projection order
                // above.
                PhoneContact contact = new PhoneContact(cursor.getString(0), cursor.getString(1));
                phoneContacts.add(contact);
                // run() is called directly, so the update happens synchronously on this thread,
                // once per row, before the list is shown.
                new UpdateContactRunnable(this, contact).run();
            }
        }
        intentLauncher.intent.putExtra("sms_body", getString(R.string.invite_text));
        // The adapter gets a copy so applyFilter can clear and refill it without emptying
        // phoneContacts.
        adapter = new SelectionOwner(this, new ArrayList<>(phoneContacts));
        ListView list = findViewById(R.id.phone_contacts_list);
        list.setAdapter(adapter);
        list.setOnItemClickListener(new ItemClickListener(this));
        list.setOnScrollListener(new PhoneScrollListener(this));
        findViewById(R.id.invite_selected).setOnClickListener(new InviteClickListener(this));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.phone_contacts_selector, menu);
        MenuItem search = menu.findItem(R.id.menuitem_search);
        SearchView searchView = new SearchView(this);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submit handling to the SearchView's default; filtering
                // already happens on every change.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String text) {
                // Every keystroke stores the text and filters again at once.
                searchFilter = text;
                applyFilter(PhoneContactsSelector.this);
                return true;
            }
        });
        search.setActionView(searchView);
        search.setOnActionExpandListener(new PhoneSearchListener(this));
        return true;
    }

    /** Shows the contacts whose name or number holds the search filter. */
    public static void applyFilter(PhoneContactsSelector owner) {
        // Trimmed and lower-cased; a null or blank filter becomes "", which every string contains,
        // so all contacts show again.
        String filter = owner.searchFilter == null ? "" : owner.searchFilter.trim().toLowerCase();
        owner.adapter.clear();
        for (PhoneContact contact : owner.phoneContacts) {
            // Name and number are joined with a space and lower-cased, so a filter may span both:
            // " ANN 55" becomes "ann 55" and matches "Anne" with "555 0100".
            if ((contact.name + " " + contact.number).toLowerCase().contains(filter)) {
                owner.adapter.add(contact);
            }
        }
    }

    /** The registered app contact with the phone contact's number, or null. */
    public static ContactEntry findMatchedContact(ContactManager contactManager, ContactDisplayNameHelper contactsHelper,
            MessageFormatter whatsAppLocale, SystemServices systemServices, PhoneNumberHelper phoneNumberHelper, PhoneContact contact) {
        // A number that gives no jid yields null without a lookup; otherwise the result is
        // whatever registered contact the manager holds for that jid.
        UserJid jid = phoneNumberHelper.toJid(contact.number);
        return jid == null ? null : contactManager.getRegisteredContact(jid);
    }

    /** Picks or drops the contact; the invitation goes to the numbers picked. */
    public void toggleContact(PhoneContact contact) {
        // Adds only when the flag turns on and removes when it turns off, so the list holds no
        // duplicates as long as flag and list agree.
        contact.selected = !contact.selected;
        if (contact.selected) {
            selected.add(contact);
        } else {
            selected.remove(contact);
        }
        StringBuilder numbers = new StringBuilder();
        for (PhoneContact picked : selected) {
            // Numbers are joined with ";": picks 555 then 777 give "smsto:555;777"; with no picks
            // the data becomes "smsto:".
            numbers.append(numbers.length() == 0 ? "" : ";").append(picked.number);
        }
        intentLauncher.intent.setData(Uri.parse("smsto:" + numbers));
        // The invite button is enabled only while at least one number is picked.
        findViewById(R.id.invite_selected).setEnabled(!selected.isEmpty());
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result for request code 10, whatever its result code, clears the flags first so rows
        // redraw unpicked, then empties the list.
        if (requestCode == 10) {
            for (PhoneContact contact : selected) {
                contact.selected = false;
            }
            selected.clear();
            toggleCleared();
        }
    }

    /**
     * Same tail as toggleContact for an empty selection, without rebuilding the address.
     */
    private void toggleCleared() {
        findViewById(R.id.invite_selected).setEnabled(false);
        adapter.notifyDataSetChanged();
    }
}
