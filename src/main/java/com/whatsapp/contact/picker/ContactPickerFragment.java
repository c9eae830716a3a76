/*
 * Lists contacts in titled sections and lets the user search them, open a chat or pick several.
 * onCreate reads mode flags from the arguments. onCreateView builds the list and its header
 * actions, loads contacts and listens for jid changes until onDestroyView; a "query" argument is
 * resolved at once and its queued steps are run. loadContacts builds ContactSections, and
 * applyFilter flattens them into title and contact rows for ContactListAdapter, recording each
 * section's title row in sections. Picks live both in each contact's selected flag and in
 * selectedContacts; toggleContact keeps the two in step and onDestroyActionMode clears them.
 */
package com.whatsapp.contact.picker;

import android.app.AlertDialog;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.ActionMode;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SearchView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.Business5.R;
import com.whatsapp.Conversation;
import com.whatsapp.group.NewGroup;
import com.whatsapp.jid.UserJid;
import com.whatsapp.profile.ViewProfilePhoto;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.message.BlockListManager;
import app.message.ContactDisplayNameHelper;
import app.message.ContactEntry;
import app.message.ContactInfo;
import app.message.ContactItemClickListener;
import app.message.ContactItemLongClickListener;
import app.message.ContactLinkTrackingRunnable;
import app.message.ContactListAdapter;
import app.message.ContactLookup;
import app.message.ContactLookupRunnable;
import app.message.ContactManager;
import app.message.ContactPickerCallback;
import app.message.ContactPickerCancelDialogListener;
import app.message.ContactPickerCancelListener;
import app.message.ContactPickerDialogOkListener;
import app.message.ContactPickerDismissCancelListener;
import app.message.ContactPickerInviteClickListener;
import app.message.ContactPickerLog;
import app.message.ContactPickerNegativeListener;
import app.message.ContactPickerNeutralListener;
import app.message.ContactPickerOkListener;
import app.message.ContactPickerScrollListener;
import app.message.ContactPickerSearchListener;
import app.message.ContactQrScanner;
import app.message.ContactRowItem;
import app.message.ContactSections;
import app.message.ContactSync;
import app.message.DatabaseHelper;
import app.message.ContactEventBus;
import app.message.FilteredResults;
import app.message.GlobalUi;
import app.message.GroupParticipantStore;
import app.message.InsertContactClickListener;
import app.message.InviteLauncher;
import app.message.JidListener;
import app.message.JidObservers;
import app.message.JoinableEducationClickListener;
import app.message.MessageFormatter;
import app.message.NewGroupClickListener;
import app.message.PhoneNumberOption;
import app.message.PickerHost;
import app.message.QrScanClickListener;
import app.message.SectionKeys;
import app.message.SelectionCallback;
import app.message.ShareContactConfirmListener;
import app.message.ShareContactMessageListener;
import app.message.VoipSettings;
import app.message.WaSharedPreferences;

/**
 * The contact picker: the user's contacts in sections (frequent, all, groups, to invite,
 * payments), searchable; a tap opens the chat, in share mode or once something is picked it picks
 * the row, and a long press starts picking. Started with a "query", it resolves it to a contact.
 */
public class ContactPickerFragment extends PickerHost implements ActionMode.Callback {
    /** How many chats a share may go to. */
    public static final int MAX_SHARE = 5;
    public final BlockListManager blockList = BlockListManager.getInstance();
    public final ContactDisplayNameHelper contactNames = ContactDisplayNameHelper.getInstance();
    public final MessageFormatter whatsAppLocale = MessageFormatter.getInstance();
    public final ContactManager contactManager = ContactManager.getInstance();
    public final ContactSync contactSync = ContactSync.getInstance();
    public final GroupParticipantStore groupStore = GroupParticipantStore.getInstance();
    public final GlobalUi toaster = GlobalUi.getInstance();
    public final ContactEventBus eventBus = ContactEventBus.getInstance();
    public final ContactLookup contactLookup = ContactLookup.getInstance();
    public final WaSharedPreferences prefs = WaSharedPreferences.getInstance();
    public final VoipSettings voipSettings = new VoipSettings(prefs);
    public final InviteLauncher inviter = new InviteLauncher();
    public final ContactQrScanner contactScanner = new ContactQrScanner();
    public final ContactPickerLog analytics = new ContactPickerLog();
    /**
     * The same ContactPickerLog object as analytics, not a second logger.
     */
    public final ContactPickerLog messageStatus = analytics;
    /**
     * Picked contacts in the order they were picked; each one also has its selected flag set.
     */
    public final List<ContactEntry> selectedContacts = new ArrayList<>();
    /**
     * Step codes waiting for runPendingSteps, which removes each one as it runs it.
     */
    public final List<Integer> pendingSteps = new ArrayList<>();
    /**
     * Maps a section key to the index, among the adapter's rows, of that section's title row;
     * rebuilt by every applyFilter.
     */
    public final Map<String, Integer> sections = new HashMap<>();
    /**
     * Any jid change reloads and refilters the whole list.
     */
    public final JidListener contactListener = new JidListener() {
        @Override
        public void onJidChanged(UserJid jid) {
            loadContacts();
        }
    };
    public ContactPickerCallback callback;
    public BidiContactListView listView;
    public ContactListAdapter listAdapter;
    public View pinnedHeader;
    public TextView selectionCount;
    public ActionMode actionMode;
    public ContactSections contactSections;
    public FilteredResults filteredResults;
    public ContactInfo jidProvider;
    /**
     * The current search text; null or blank means no filter.
     */
    public String searchFilter;
    public boolean isCallMode;
    public boolean isSharing;
    public boolean isForwarding;
    public boolean isMultiSelect;
    public int state;
    /**
     * multipleMatches and singleMatch are read by runPendingSteps for steps 14 and 4.
     */
    public ArrayList multipleMatches;
    public String singleMatch;
    public String singleMatchName;

    public FragmentActivity getHostActivity() {
        // Casts the host held by PickerHost; throws ClassCastException when it is not a
        // FragmentActivity.
        return (FragmentActivity) hostActivity;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setHasOptionsMenu(true);
        // The host activity must implement ContactPickerCallback.
        callback = (ContactPickerCallback) getActivity();
        Bundle args = getArgumentsBundle();
        // Flags missing from the arguments read as false.
        isCallMode = args.getBoolean("call_mode");
        isSharing = args.getBoolean("share");
        isForwarding = args.getBoolean("forward");
        isMultiSelect = args.getBoolean("multi_select");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        View view = inflater.inflate(R.layout.contact_picker_fragment, container, false);
        listView = view.findViewById(R.id.contact_list);
        pinnedHeader = view.findViewById(R.id.pinned_header);
        selectionCount = view.findViewById(R.id.selection_count);
        View header = inflater.inflate(R.layout.contact_picker_header, listView, false);
        header.findViewById(R.id.new_group).setOnClickListener(new NewGroupClickListener(this));
        header.findViewById(R.id.new_contact).setOnClickListener(new InsertContactClickListener(this));
        header.findViewById(R.id.qr_scan).setOnClickListener(new QrScanClickListener(this));
        header.findViewById(R.id.invite_contacts).setOnClickListener(new ContactPickerInviteClickListener(this));
        header.findViewById(R.id.joinable_call).setOnClickListener(new JoinableEducationClickListener(this));
        // isSelectable is false, so the header row itself never fires item clicks, while its
        // buttons still work.
        listView.addHeaderView(header, null, false);
        listAdapter = new ContactListAdapter(this);
        listView.setAdapter(listAdapter);
        listView.setOnItemClickListener(new ContactItemClickListener(this));
        listView.setOnItemLongClickListener(new ContactItemLongClickListener(this));
        // BidiContactListView keeps this listener next to its own keyboard hiding instead of
        // replacing it.
        listView.setOnScrollListener(new ContactPickerScrollListener(this));
        view.findViewById(R.id.selection_action).setOnClickListener(v -> onSelectionAction());
        // The sync is started before the first load; loadContacts reads whatever contactManager
        // holds at this moment.
        contactSync.sync();
        loadContacts();
        // Paired with the removal in onDestroyView.
        JidObservers.INSTANCE.listeners.add(contactListener);
        String query = args().getString("query");
        if (query != null) {
            // The lookup runs on this thread before runPendingSteps, so the steps it queues run in
            // this same call.
            new ContactLookupRunnable(this, query).run();
            runPendingSteps();
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        JidObservers.INSTANCE.listeners.remove(contactListener);
        super.onDestroyView();
    }

    private Bundle args() {
        return getArgumentsBundle();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.contact_picker, menu);
        MenuItem search = menu.findItem(R.id.menuitem_search);
        SearchView searchView = new SearchView(getContext());
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submit to SearchView's default handling; each text change
                // refilters at once.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String text) {
                searchFilter = text;
                applyFilter();
                return true;
            }
        });
        search.setActionView(searchView);
        search.setOnActionExpandListener(new ContactPickerSearchListener(this));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The two handled items return true; any other item goes to super.
        if (item.getItemId() == R.id.menuitem_help) {
            startActivity(new Intent(getContext(), ContactPickerHelp.class));
        } else if (item.getItemId() == R.id.menuitem_phone_contacts) {
            startActivity(new Intent(getContext(), PhoneContactsSelector.class));
        } else {
            return super.onOptionsItemSelected(item);
        }
        return true;
    }

    /** Reads the sections from the contact store and shows them. */
    public void loadContacts() {
        ArrayList top = new ArrayList();
        ArrayList all = new ArrayList();
        ArrayList invitable = new ArrayList();
        List<String> frequent = new ArrayList<>();
        // The chats with the most messages, most first.
        try (Cursor cursor = DatabaseHelper.getInstance().getReadableDatabase().rawQuery(
                "SELECT key_remote_jid FROM messages GROUP BY key_remote_jid ORDER BY COUNT(*) DESC LIMIT 3", null)) {
            // The query yields at most three jids, most messages first.
            while (cursor.moveToNext()) {
                frequent.add(cursor.getString(0));
            }
        }
        for (ContactEntry contact : contactManager.getContacts()) {
            (contact.registered ? all : invitable).add(contact);
            // Only registered contacts can be top, so a frequent chat with no registered contact
            // is left out and top may hold fewer than three.
            if (contact.registered && frequent.contains(contact.jid.getRawString())) {
                top.add(contact);
            }
        }
        // Sorted by rank in frequent. Example: frequent is [B, A, C] and only A and B are
        // registered contacts, so top becomes [B, A].
        top.sort((a, b) -> frequent.indexOf(((ContactEntry) a).jid.getRawString()) - frequent.indexOf(((ContactEntry) b).jid.getRawString()));
        // Payments are not set up on this device, so no contact is offered for them.
        contactSections = new ContactSections(top, all, groups(), invitable, new ArrayList());
        // Every load refilters with the current search text.
        applyFilter();
    }

    /** The groups section's rows: the groups the user is in. */
    public ArrayList groups() {
        // A fresh list copy on every call.
        return new ArrayList(groupStore.getGroups());
    }

    /** Shows the sections' rows that match the search filter, under their titles. */
    public void applyFilter() {
        List terms = new ArrayList();
        // Terms are the lowercased words of the trimmed filter, split on runs of whitespace; null
        // or blank leaves no terms, and then every row matches.
        if (searchFilter != null && !searchFilter.trim().isEmpty()) {
            for (String term : searchFilter.trim().toLowerCase().split("\\s+")) {
                terms.add(term);
            }
        }
        List rows = new ArrayList();
        // Cleared because the indexes below are counted again from row 0.
        sections.clear();
        // The status section appears only while sharing with no search, and then always as a lone
        // title with no contacts.
        if (isSharing && terms.isEmpty()) {
            addSection(rows, SectionKeys.STATUS, getString(R.string.picker_section_status), new ArrayList(), terms);
        }
        addSection(rows, SectionKeys.TOP, getString(R.string.picker_section_top), contactSections.topContacts, terms);
        addSection(rows, SectionKeys.ALL, getString(R.string.picker_section_all), contactSections.allContacts, terms);
        addSection(rows, SectionKeys.GROUPS, getString(R.string.picker_section_groups), contactSections.groupContacts, terms);
        addSection(rows, SectionKeys.INVITABLE, getString(R.string.picker_section_invitable), contactSections.invitableContacts, terms);
        addSection(rows, SectionKeys.PAYMENTS, getString(R.string.picker_section_payments), contactSections.paymentContacts, terms);
        filteredResults = new FilteredResults(rows, terms);
        // PINNED copies TOP's title index, and the pinned header shows only while the top section
        // has rows, so a search that leaves no top match hides it.
        if (sections.containsKey(SectionKeys.TOP)) {
            sections.put(SectionKeys.PINNED, sections.get(SectionKeys.TOP));
            ((TextView) pinnedHeader).setText(R.string.picker_section_top);
        }
        pinnedHeader.setVisibility(sections.containsKey(SectionKeys.PINNED) ? View.VISIBLE : View.GONE);
        // The adapter gets title rows with a null contact and contact rows with a null title.
        listAdapter.setItems(filteredResults.results);
    }

    private void addSection(List rows, String key, String title, List contacts, List<String> terms) {
        List matching = new ArrayList();
        for (Object o : contacts) {
            ContactEntry contact = (ContactEntry) o;
            // Matching ignores case and runs over the display name and value joined by a space,
            // and every term must match: "an 55" matches "Ann" with value "5551", since "ann 5551"
            // contains both "an" and "55".
            String text = (contact.displayName + " " + contact.value).toLowerCase();
            boolean match = true;
            for (String term : terms) {
                match &= text.contains(term);
            }
            if (match) {
                matching.add(new ContactRowItem(null, contact));
            }
        }
        // A section with no matches gets neither a title nor an entry in sections, except status,
        // which is kept even though it is empty.
        if (!matching.isEmpty() || SectionKeys.STATUS.equals(key)) {
            // The index is the title row's position before it is added. Example while sharing with
            // no search: status title at 0, top title at 1 with two top contacts at 2 and 3, so
            // all's title is at 4.
            sections.put(key, rows.size());
            rows.add(new ContactRowItem(title, null));
            rows.addAll(matching);
        }
    }

    public void resetSearch(String query) {
        // null clears the filter; the list is refiltered at once.
        searchFilter = query;
        applyFilter();
    }

    /** Picks the contact or, when it was picked, drops it; picking more than a share may take asks first. */
    public void beginSelection(ContactEntry contact, View view) {
        // The limit only guards adding. With five picked while sharing, tapping a sixth shows the
        // dialog and changes nothing, while unpicking is always allowed.
        if (!contact.selected && isSharing && selectedContacts.size() >= MAX_SHARE) {
            new AlertDialog.Builder(getContext()).setMessage(getString(R.string.share_limit, MAX_SHARE))
                    .setPositiveButton(android.R.string.ok, new ContactPickerOkListener(this))
                    .setNegativeButton(R.string.clear_selection, new ContactPickerNegativeListener(this))
                    .setOnCancelListener(new ContactPickerCancelDialogListener(this)).show();
            return;
        }
        toggleContact(contact);
    }

    public void toggleContact(ContactEntry contact) {
        contact.selected = !contact.selected;
        if (contact.selected) {
            selectedContacts.add(contact);
        } else {
            selectedContacts.remove(contact);
        }
        // The first pick starts the action mode and dropping the last one ends it; finish leads to
        // onDestroyActionMode, which nulls actionMode and clears the already empty list.
        if (actionMode == null && !selectedContacts.isEmpty()) {
            actionMode = getHostActivity().startActionMode(this);
        } else if (actionMode != null && selectedContacts.isEmpty()) {
            actionMode.finish();
        }
        updateSelection();
    }

    private void updateSelection() {
        // Needs a live view, since getView is null after onDestroyView.
        View bar = getView().findViewById(R.id.selection_bar);
        bar.setVisibility(selectedContacts.isEmpty() ? View.GONE : View.VISIBLE);
        selectionCount.setText(getString(R.string.selected_count, selectedContacts.size()));
        ((TextView) bar.findViewById(R.id.selection_action)).setText(isSharing ? R.string.send : R.string.new_group);
        if (actionMode != null) {
            // The action mode's title mirrors the count text.
            actionMode.setTitle(selectionCount.getText());
        }
        // Redraws every row so the ticks follow the selected flags.
        listAdapter.notifyDataSetChanged();
    }

    /** Shares to the picked chats, or makes a group of the picked contacts. */
    private void onSelectionAction() {
        ArrayList<String> jids = new ArrayList<>();
        for (ContactEntry contact : selectedContacts) {
            jids.add(contact.jid.getRawString());
        }
        // Sharing needs the host to be ContactPicker; otherwise a group is started from the picked
        // jids and the picker finishes.
        if (isSharing) {
            ((ContactPicker) getHostActivity()).showSharePreview(jids);
        } else {
            NewGroup.start(getHostActivity(), 1, jids);
            callback.finish();
        }
    }

    /**
     * Opens the contact's chat, with extras such as a call type. A picker started to pick a contact
     * for a file or a message, or for a call, asks first and hands the contact back instead.
     */
    public void openChat(ContactEntry contact, Intent extras) {
        // A contact without a UserJid skips all three confirmations and goes straight to its chat.
        UserJid jid = (UserJid) contact.getJid(UserJid.class);
        // The checks run in order: file_path, then message_row_id, then call mode. The first that
        // applies asks first and returns without opening a chat, and jidProvider keeps the contact
        // for the dialog's listeners.
        if (jid != null && args().containsKey("file_path")) {
            jidProvider = new ContactInfo(jid);
            new AlertDialog.Builder(getContext()).setMessage(getString(R.string.send_file_to, contactNames.getDisplayName(contact, -1, false)))
                    .setPositiveButton(R.string.send, new ShareContactConfirmListener(this))
                    .setNegativeButton(android.R.string.cancel, new ContactPickerDialogOkListener(this))
                    .setOnCancelListener(new ContactPickerCancelListener(this)).show();
            return;
        }
        if (jid != null && args().containsKey("message_row_id")) {
            jidProvider = new ContactInfo(jid);
            new AlertDialog.Builder(getContext()).setMessage(getString(R.string.send_message_to, contactNames.getDisplayName(contact, -1, false)))
                    .setPositiveButton(R.string.send, new ShareContactMessageListener(this))
                    .setNeutralButton(android.R.string.cancel, new ContactPickerNeutralListener(this))
                    .setOnCancelListener(new ContactPickerDismissCancelListener(this)).show();
            return;
        }
        // In call mode, non-null extras bypass the confirmation and open the chat with them.
        if (jid != null && isCallMode && extras == null) {
            InviteToGroupCallConfirmationFragment.newInstance(this, jid).show(getHostActivity().getSupportFragmentManager(), null);
            return;
        }
        Intent intent = new Intent(getContext(), Conversation.class).putExtra("jid", contact.jid.getRawString());
        if (extras != null) {
            // putExtras overwrites keys of the same name, so a "jid" in extras replaces the
            // contact's jid.
            intent.putExtras(extras);
        }
        startActivity(intent);
        // The picker closes once the chat is started.
        callback.finish();
    }

    /** A contact not on the app: asks whether to invite it (the screen's dialog 10). */
    public void selectContact(ContactEntry contact) {
        ((ContactPicker) getHostActivity()).showInviteDialog(contact);
    }

    /** Whether the chat was reached from an ad that names this contact. */
    public boolean isCtwaContact(UserJid jid) {
        // Without a "ctwa_jid" argument the comparison is with null, which is false.
        return jid.getRawString().equals(args().getString("ctwa_jid"));
    }

    /** The steps the query lookup queued: a choice between its matches, or the one match's chat. */
    public void runPendingSteps() {
        // Iterates a copy, so removing from pendingSteps inside the loop does not throw
        // ConcurrentModificationException; codes other than 14 and 4 are removed and skipped.
        for (Integer step : new ArrayList<>(pendingSteps)) {
            pendingSteps.remove(step);
            if (step == 14) {
                ArrayList options = new ArrayList();
                for (Object jid : multipleMatches) {
                    ContactEntry contact = contactManager.getRegisteredContact(new UserJid((String) jid));
                    // Each option shows a match's display name and value; the chosen value is
                    // mapped back to a jid through contactManager.phoneNumbers.
                    options.add(new PhoneNumberOption(contact.displayName, contact.value));
                }
                PhoneNumberSelectionDialog dialog = PhoneNumberSelectionDialog.newInstance(getString(R.string.choose_contact), options);
                dialog.callback = new SelectionCallback() {
                    @Override
                    public void onSelected(String value) {
                        openMatch(contactManager.phoneNumbers.toJid(value));
                    }
                };
                dialog.show(getHostActivity().getSupportFragmentManager(), null);
            } else if (step == 4) {
                openMatch(new UserJid(singleMatch));
            }
        }
    }

    private void openMatch(UserJid jid) {
        // The tracking runnable is posted through GlobalUi, then the match's registered contact is
        // opened like a tapped row.
        toaster.post(new ContactLinkTrackingRunnable(this, new ContactInfo(jid)));
        openChat(contactManager.getRegisteredContact(jid), null);
    }

    /** After the joinable-call education, the picker goes on to pick the call's participants. */
    public void onPickerDismissed() {
        // Switching into call mode sends later taps through the call confirmation in openChat; the
        // rows are redrawn for the new mode.
        isCallMode = true;
        listAdapter.notifyDataSetChanged();
        toaster.showToast(R.string.joinable_call_pick, Toast.LENGTH_SHORT);
    }

    public void viewPhoto(ContactEntry contact) {
        startActivity(new Intent(getContext(), ViewProfilePhoto.class).putExtra("jid", contact.jid.getRawString()));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 3 reloads the contacts; other codes only reach super.
        if (requestCode == 3) {
            loadContacts();
        }
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        // Returning true lets the mode start, and it adds no menu items.
        return true;
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        // False tells the framework that the menu was not changed.
        return false;
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        return false;
    }

    /** Ending the selection drops what was picked. */
    @Override
    public void onDestroyActionMode(ActionMode mode) {
        // This also runs when the user ends the mode, so every pick is dropped then too.
        actionMode = null;
        for (ContactEntry contact : selectedContacts) {
            contact.selected = false;
        }
        selectedContacts.clear();
        // The mode can end after the view is gone, and updateSelection needs the view.
        if (getView() != null) {
            updateSelection();
        }
    }
}
