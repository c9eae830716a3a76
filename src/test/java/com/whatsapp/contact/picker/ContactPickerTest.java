/*
 * Every test starts from ContactPickerRows.install. It then opens the picker from the home screen,
 * or through pickerFor with a "query" extra that the picker resolves by itself. The list is
 * checked as one flattened string in which bracketed items are section headers. The activity the
 * picker launches is read from ContactPickerRows.nextStarted. The tests cover opening a chat,
 * searching, unblocking, resolving a query, inviting by SMS and the joinable-call education
 * dialog.
 */
package com.whatsapp.contact.picker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.MenuItem;
import android.widget.SearchView;

import androidx.fragment.app.DialogFragment;

import com.Business5.R;
import com.whatsapp.Conversation;
import com.whatsapp.Launcher;
import com.whatsapp.blocklist.UnblockDialogFragment;
import com.whatsapp.jid.UserJid;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.message.BlockListManager;

/** The contact picker as the home screen opens it, over the contacts the test puts in Android's provider. */
@RunWith(RobolectricTestRunner.class)
public class ContactPickerTest {

    @Test
    public void listsContactsInSectionsAndTapOpensChat() throws Exception {
        ContactPickerRows.install();
        ContactPicker picker = ContactPickerRows.openFromHome();
        ContactPickerFragment fragment = ContactPickerRows.fragment(picker);
        // Contacts on the app come before the contacts to invite. Ann has two entries, "Ann" and
        // "Ann Work". Carl is the only contact in the invite section.
        assertEquals("[Contacts on the app] Ann Ann Work Bob [Invite to the app] Carl", ContactPickerRows.rows(fragment));
        ContactPickerRows.tap(fragment, "Bob");
        Intent chat = ContactPickerRows.nextStarted(picker);
        assertEquals(Conversation.class.getName(), chat.getComponent().getClassName());
        // The chat is chosen by the "jid" extra. The picker finishes after starting it, so it is
        // not left on the back stack.
        assertEquals(ContactPickerRows.BOB, chat.getStringExtra("jid"));
        assertTrue(picker.isFinishing());
    }

    @Test
    public void searchNarrowsToOneAndCollapseShowsAll() throws Exception {
        ContactPickerRows.install();
        ContactPicker picker = ContactPickerRows.openFromHome();
        ContactPickerFragment fragment = ContactPickerRows.fragment(picker);
        MenuItem search = org.robolectric.Shadows.shadowOf(picker).getOptionsMenu().findItem(R.id.menuitem_search);
        // A query set with submit false filters as it is typed. "bo" keeps only Bob, and the
        // invite section's header goes too because the section is now empty.
        search.expandActionView();
        ((SearchView) search.getActionView()).setQuery("bo", false);
        assertEquals("[Contacts on the app] Bob", ContactPickerRows.rows(fragment));
        // Collapsing the search clears the filter and brings back the full list with both headers.
        search.collapseActionView();
        assertEquals("[Contacts on the app] Ann Ann Work Bob [Invite to the app] Carl", ContactPickerRows.rows(fragment));
    }

    @Test
    public void blockedContactAsksToUnblock() throws Exception {
        // Passing BOB to install leaves Bob blocked, as the unblock dialog below shows.
        ContactPickerRows.install(ContactPickerRows.BOB);
        ContactPicker picker = ContactPickerRows.openFromHome();
        ContactPickerFragment fragment = ContactPickerRows.fragment(picker);
        ContactPickerRows.tap(fragment, "Bob");
        // Tapping a blocked contact starts nothing. The dialog is the second fragment, after the
        // picker's list fragment.
        assertEquals(null, ContactPickerRows.nextStarted(picker));
        DialogFragment dialog = (DialogFragment) picker.getSupportFragmentManager().getFragments().get(1);
        assertTrue(dialog instanceof UnblockDialogFragment);
        ((AlertDialog) dialog.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Confirming unblocks Bob in BlockListManager and then opens his chat, with no second tap
        // needed.
        ShadowLooper.idleMainLooper();
        assertFalse(BlockListManager.getInstance().isBlocked(new UserJid(ContactPickerRows.BOB)));
        assertEquals(ContactPickerRows.BOB, ContactPickerRows.nextStarted(picker).getStringExtra("jid"));
    }

    /**
     * Sets up the contacts and starts the picker with a "query" extra, so the picker looks the
     * query up without any row being tapped.
     */
    private static ContactPicker pickerFor(String query) throws Exception {
        ContactPickerRows.install();
        return (ContactPicker) Launcher.start(new Intent(RuntimeEnvironment.getApplication(), ContactPicker.class).putExtra("query", query));
    }

    @Test
    public void queryResolvesToOneContactOrAChoice() throws Exception {
        // The query's spaces and punctuation do not stop it matching a single contact, so Bob's
        // chat opens directly with no dialog.
        ContactPicker one = pickerFor("+1 (555) 0102");
        assertEquals(ContactPickerRows.BOB, ContactPickerRows.nextStarted(one).getStringExtra("jid"));
        // "ann" matches both of Ann's entries, so the picker shows a two-item
        // PhoneNumberSelectionDialog.
        ContactPicker choice = pickerFor("ann");
        ShadowLooper.idleMainLooper();
        PhoneNumberSelectionDialog dialog = (PhoneNumberSelectionDialog) choice.getSupportFragmentManager().getFragments().get(1);
        AlertDialog alert = (AlertDialog) dialog.getDialog();
        assertEquals(2, alert.getListView().getCount());
        // Selects position 1. After confirming, the chat for ANN_WORK opens.
        alert.getListView().performItemClick(null, 1, 1);
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(ContactPickerRows.ANN_WORK, ContactPickerRows.nextStarted(choice).getStringExtra("jid"));
    }

    @Test
    public void lookupFailureIsReportedAndClosesPicker() throws Exception {
        // " - " has no letters or digits. The lookup fails, the toast quotes the query in quotes,
        // and the picker finishes.
        ContactPicker picker = pickerFor(" - ");
        ShadowLooper.idleMainLooper();
        assertEquals("Nothing to look up in \" - \"", ShadowToast.getTextOfLatestToast());
        assertTrue(picker.isFinishing());
    }

    @Test
    public void contactNotOnAppIsInvitedBySms() throws Exception {
        ContactPickerRows.install();
        ContactPicker picker = ContactPickerRows.openFromHome();
        ContactPickerRows.tap(ContactPickerRows.fragment(picker), "Carl");
        // Carl is not on the app, so tapping him shows an invite dialog. Confirming it starts
        // ACTION_SENDTO to an smsto: URI with his number.
        AlertDialog invite = (AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        invite.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        Intent sms = ContactPickerRows.nextStarted(picker);
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        assertEquals("smsto:+15550103", sms.getDataString());
    }

    @Test
    public void joinableCallEducationShowsOnceThenCallButtons() throws Exception {
        ContactPickerRows.install();
        ContactPicker picker = ContactPickerRows.openFromHome();
        ContactPickerFragment fragment = ContactPickerRows.fragment(picker);
        // Clears the fragment's preferences so the education dialog counts as not yet shown.
        fragment.prefs.sharedPreferences.edit().clear().commit();
        fragment.listView.findViewById(R.id.joinable_call).performClick();
        ShadowLooper.idleMainLooper();
        DialogFragment education = (DialogFragment) picker.getSupportFragmentManager().getFragments().get(1);
        education.dismiss();
        ShadowLooper.idleMainLooper();
        // Dismissing the education dialog switches the fragment to call mode. A second tap adds no
        // dialog, so the fragment count stays at 1.
        assertTrue(fragment.isCallMode);
        assertEquals(1, picker.getSupportFragmentManager().getFragments().size());
        fragment.listView.findViewById(R.id.joinable_call).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(1, picker.getSupportFragmentManager().getFragments().size());
    }
}
