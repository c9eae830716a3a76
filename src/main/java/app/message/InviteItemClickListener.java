/*
 * Handles a tap in the invite picker's search results. A result with several entries records a
 * stats event, then opens a dialog that lists each entry's display name and formatted number. A
 * result with fewer entries instead puts its contact's formatted number into the search field.
 * Items that are not ContactSearchResult are ignored.
 */
package app.message;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.Business5.R;
import com.whatsapp.contact.picker.InviteNonWhatsAppContactPickerActivity;
import com.whatsapp.contact.picker.PhoneNumberSelectionDialog;

import java.util.ArrayList;
import java.util.List;

public final class InviteItemClickListener implements AdapterView.OnItemClickListener {
    public final InviteNonWhatsAppContactPickerActivity activity;

    public InviteItemClickListener(InviteNonWhatsAppContactPickerActivity inviteNonWhatsAppContactPickerActivity) {
        this.activity = inviteNonWhatsAppContactPickerActivity;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        InviteNonWhatsAppContactPickerActivity inviteNonWhatsAppContactPickerActivity = this.activity;
        Object itemAtPosition = adapterView.getItemAtPosition(i);
        if (itemAtPosition instanceof ContactSearchResult) {
            ContactSearchResult contactSearchResult = (ContactSearchResult) itemAtPosition;
            List entries = contactSearchResult.entries;
            // Example: a result with three entries builds three PhoneNumberOption rows in list
            // order; with fewer than two entries, control falls through to setQuery below.
            if (entries.size() > 1) {
                List options = new ArrayList();
                for (ContactEntry contactEntry : (List<ContactEntry>) entries) {
                    String displayName = (String) ContactDisplayNameHelper.getDisplayName(inviteNonWhatsAppContactPickerActivity.context, contactEntry);
                    String format = JidFormatter.format(contactEntry);
                    PhoneNumberOption phoneNumberOption = new PhoneNumberOption(displayName, format);
                    options.add(phoneNumberOption);
                }
                ContactStatsContext contactStatsContext = inviteNonWhatsAppContactPickerActivity.statsContext;
                Integer statsSource = inviteNonWhatsAppContactPickerActivity.getStatsSource();
                // The stats record is saved before the dialog is shown, with action 1, the
                // activity's stats source, and both flags set to true.
                ContactStatsRecord contactStatsRecord = new ContactStatsRecord();
                contactStatsRecord.action = 1;
                contactStatsRecord.source = statsSource;
                Boolean valueOf = Boolean.TRUE;
                contactStatsRecord.wasAnswered = valueOf;
                contactStatsRecord.wasRejected = valueOf;
                contactStatsContext.statsStore.save(contactStatsRecord, null, false);
                // The dialog title wraps the search result's name in the message_contact_name
                // string.
                String displayName = inviteNonWhatsAppContactPickerActivity.getString(R.string.message_contact_name, contactSearchResult.name);
                PhoneNumberSelectionDialog phoneNumberSelectionDialog = new PhoneNumberSelectionDialog();
                Bundle bundle = new Bundle();
                // These two argument keys carry the title and the option list into the dialog.
                bundle.putString("displayName", displayName);
                // The cast assumes options is an ArrayList, which holds because it is created
                // above; putParcelableArrayList needs that type.
                bundle.putParcelableArrayList("phoneNumberSelectionInfoList", (ArrayList) options);
                phoneNumberSelectionDialog.setArguments(bundle);
                inviteNonWhatsAppContactPickerActivity.showDialog(phoneNumberSelectionDialog, null);
                // Returning here keeps the multi-entry case from also changing the query.
                return;
            }
            inviteNonWhatsAppContactPickerActivity.searchController.queryField.setQuery(JidFormatter.format(contactSearchResult.getContact()));
        }
    }
}
