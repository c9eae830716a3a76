/*
 * Lists the contacts that are not registered, merging those that share a display name into one
 * row, and sends an SMS invitation to whatever number the search field holds. Row taps go to
 * InviteItemClickListener; when a number chooser is shown through showDialog, the number chosen is
 * written into the search field, which the send button then reads. Creating the screen also
 * records a stats entry off the main thread.
 */
package com.whatsapp.contact.picker;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.fragment.app.DialogFragment;

import com.Business5.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.message.AppContext;
import app.message.BizActivityBase;
import app.message.ChatMetricsRunnable;
import app.message.ContactEntry;
import app.message.ContactManager;
import app.message.ContactSearchResult;
import app.message.ContactStatsContext;
import app.message.ContactStatsRecord;
import app.message.ContactStatsStore;
import app.message.InviteContactList;
import app.message.InviteItemClickListener;
import app.message.SearchController;
import app.message.SearchQueryField;

/**
 * Picks a contact who is not on the app and sends them an invitation by SMS; a contact with
 * several numbers asks which one.
 */
public class InviteNonWhatsAppContactPickerActivity extends BizActivityBase {
    /**
     * Filled in at the end of onCreate and then handed with a record to the metrics runnable.
     */
    public final ContactStatsContext statsContext = new ContactStatsContext(new ContactStatsStore());
    public Context context;
    public SearchController searchController;
    public InviteContactList contactList;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        context = this;
        setTitle(R.string.invite_picker_title);
        setContentView(R.layout.invite_picker);
        searchController = new SearchController(findViewById(R.id.search_query));
        // The LinkedHashMap keeps rows in the order names first appear; two unregistered entries
        // named "Ann" become one row holding both, which is why a row can carry several numbers.
        Map<String, List<ContactEntry>> byName = new LinkedHashMap<>();
        for (ContactEntry contact : ContactManager.getInstance().getContacts()) {
            if (!contact.registered) {
                byName.computeIfAbsent(contact.displayName, name -> new ArrayList<>()).add(contact);
            }
        }
        List<ContactSearchResult> results = new ArrayList<>();
        for (Map.Entry<String, List<ContactEntry>> entry : byName.entrySet()) {
            results.add(new ContactSearchResult(entry.getKey(), entry.getValue()));
        }
        // The same results list backs both contactList and the adapter below.
        contactList = new InviteContactList(results);
        ListView list = findViewById(R.id.invite_list);
        // simple_list_item_1 with an ArrayAdapter shows each result's toString() as the row text.
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, results));
        list.setOnItemClickListener(new InviteItemClickListener(this));
        // The address is read at click time, so it is whatever the search field holds then; an
        // empty field gives "smsto:" with no recipient.
        findViewById(R.id.invite_send).setOnClickListener(v -> startActivity(new Intent(Intent.ACTION_SENDTO,
                Uri.parse("smsto:" + searchController.queryField.getStringText())).putExtra("sms_body", getString(R.string.invite_text))));
        // The three context fields are set before the record is submitted, since the runnable
        // receives this context.
        statsContext.picker = this;
        statsContext.primaryId = AppContext.instance;
        statsContext.secondaryId = Phone.CONTENT_URI;
        ContactStatsRecord record = new ContactStatsRecord();
        // Action 0 with the launch source; a null source means the intent carried no "source"
        // extra.
        record.action = 0;
        record.source = getStatsSource();
        // Handed to the activity's workers rather than run inline in onCreate.
        workers.execute(new ChatMetricsRunnable(statsContext, record));
    }

    /** Where the picker was opened from (3 the contact picker, 6 its call mode). */
    public Integer getStatsSource() {
        // The hasExtra check keeps "absent" (null) apart from an extra that is really 0; the
        // default 0 is never returned for a missing extra.
        return getIntent().hasExtra("source") ? getIntent().getIntExtra("source", 0) : null;
    }

    /** Shows the dialog; a number chooser puts the chosen number in the search field. */
    public void showDialog(DialogFragment dialog, String tag) {
        // Only the number chooser gets a callback, and it is set before show so it is in place
        // when the user confirms; other dialogs are shown unchanged.
        if (dialog instanceof PhoneNumberSelectionDialog) {
            ((PhoneNumberSelectionDialog) dialog).callback = value -> searchController.queryField.setQuery(value);
        }
        dialog.show(getSupportFragmentManager(), tag);
    }
}
