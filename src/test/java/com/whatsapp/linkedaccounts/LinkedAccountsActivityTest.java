/*
 * Drives the linked-accounts screen against the in-process AccountsServer. Each test links an
 * account through the helper, opens the screen from the home menu, then clicks rows and presses
 * the positive button of dialog fragments found by tag. Every step that posts work is followed by
 * idle(), so the main looper has run it before the asserts. fetched() checks the server's state
 * apart from the screen, and setUp rebuilds the shared singletons so no link or store content
 * carries between tests.
 */
package com.whatsapp.linkedaccounts;

import static com.whatsapp.linkedaccounts.LinkedAccountsTestHelper.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.Business5.R;
import com.whatsapp.Launcher;
import com.whatsapp.linkedaccounts.dialogs.ConfirmToggleFBSyncDialog;
import com.whatsapp.linkedaccounts.dialogs.ConfirmUnlinkFBDialog;
import com.whatsapp.linkedaccounts.dialogs.ErrorUnlinkFBDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

import java.nio.charset.StandardCharsets;
import java.util.List;

import app.message.AccountsServer;
import app.message.ChatServer;
import app.message.IqNode;
import app.message.LinkedAccountsFetchRequest;
import app.message.MessageClient;

/** The linked accounts screen, from the home screen's menu: the fetched page, unlinking it, importing the profile from it. */
@RunWith(RobolectricTestRunner.class)
public class LinkedAccountsActivityTest {
    @Before
    public void setUp() {
        // The server, stores and managers are static singletons that outlive a test, so each test
        // starts from an empty server.
        LinkedAccountsTestHelper.reset();
    }

    private static LinkedAccountsActivity open() throws Exception {
        Activity home = Launcher.home();
        // The device is marked connected before the menu is used. The idle() below runs what the
        // screen posted while opening, so the fetched page is already shown when this returns.
        LinkedAccountsTestHelper.online(true);
        home.onOptionsItemSelected(new RoboMenuItem(R.id.menuitem_linked_accounts));
        LinkedAccountsActivity screen = (LinkedAccountsActivity) Launcher.follow(home);
        idle();
        return screen;
    }

    /** Clicks the positive button of the dialog fragment shown under the tag. */
    private static DialogFragment confirm(LinkedAccountsActivity screen, String tag) {
        // If no fragment has the tag, dialog is null and the next line throws, which fails the
        // test.
        DialogFragment dialog = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag(tag);
        ((AlertDialog) dialog.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work the button posted, so the dialog's result is visible to the caller's
        // asserts.
        idle();
        return dialog;
    }

    /** What the server now answers a fetch with. */
    private static List<?> fetched() {
        Object[] answer = new Object[1];
        // The one-element array lets the lambda store the result. answer[0] is read right after
        // execute returns, so the callback must already have run; otherwise null is returned.
        new LinkedAccountsFetchRequest(MessageClient.getInstance(), null).execute(result -> answer[0] = result.data);
        return (List<?>) answer[0];
    }

    @Test
    public void fetchShowsTheLinkedPage() throws Exception {
        // The page starts with sync state "disable", so the toggle must show unchecked.
        LinkedAccountsTestHelper.link(LinkedAccountsTestHelper.page("42", "Corner Bakery", "disable"));
        LinkedAccountsActivity screen = open();
        assertEquals(View.VISIBLE, screen.fbPageRow.getVisibility());
        assertEquals("Corner Bakery", screen.fbPageSubtitle.getText().toString());
        assertFalse(screen.fbPageToggle.isChecked());
        // Only a page is linked, so the profile row stays hidden.
        assertEquals(View.GONE, screen.igProfileRow.getVisibility());
    }

    @Test
    public void unlinkWithConfirmClearsThePage() throws Exception {
        LinkedAccountsTestHelper.link(LinkedAccountsTestHelper.page("42", "Corner Bakery", "disable"));
        LinkedAccountsActivity screen = open();
        screen.fbPageRow.performClick();
        idle();
        assertTrue(confirm(screen, "unlink_confirm") instanceof ConfirmUnlinkFBDialog);
        assertEquals(View.GONE, screen.fbPageRow.getVisibility());
        // The server must agree as well, not only the screen.
        assertTrue(fetched().isEmpty());
        assertNull(screen.viewModel.fbAccountLive.getValue());
    }

    @Test
    public void unlinkOfAPageTheServerNoLongerHasShowsTheError() throws Exception {
        LinkedAccountsTestHelper.link(LinkedAccountsTestHelper.page("42", "Corner Bakery", "disable"));
        LinkedAccountsActivity screen = open();
        // A fresh server drops the link without the screen knowing, so the unlink that follows
        // targets a page the server no longer holds.
        AccountsServer.instance = new AccountsServer();
        screen.fbPageRow.performClick();
        idle();
        confirm(screen, "unlink_confirm");
        assertTrue(screen.getSupportFragmentManager().findFragmentByTag("unlink_error") instanceof ErrorUnlinkFBDialog);
        assertEquals(4, screen.viewModel.primaryStatus.getValue());
        confirm(screen, "unlink_error");
        // Pressing the error dialog's positive button moves primaryStatusSource to 0.
        assertEquals(0, screen.viewModel.primaryStatusSource.getValue());
        // The page stays until a fetch says otherwise.
        assertEquals(View.VISIBLE, screen.fbPageRow.getVisibility());
    }

    @Test
    public void importToggleIsSentAndShown() throws Exception {
        LinkedAccountsTestHelper.link(LinkedAccountsTestHelper.page("42", "Corner Bakery", "disable"));
        LinkedAccountsActivity screen = open();
        // Tapping the container, not the switch, opens the confirm. With the page in state
        // "disable", its "enable" argument is true.
        screen.fbPageContainer.performClick();
        idle();
        DialogFragment dialog = confirm(screen, "toggle_sync_confirm");
        assertTrue(dialog instanceof ConfirmToggleFBSyncDialog && dialog.requireArguments().getBoolean("enable"));
        // The last IQ the chat server received; its first child is the request body, and its
        // profile_sync state is the one sent.
        IqNode sent = ChatServer.INSTANCE.received.get(ChatServer.INSTANCE.received.size() - 1).children[0];
        assertEquals("import", sent.getChild("profile_sync").getAttribute("state").value);
        assertTrue(screen.fbPageToggle.isChecked());
        // A new fetch shows the server kept "import" and left the page's display name as it was.
        IqNode page = (IqNode) fetched().get(0);
        assertEquals("import", page.getChild("profile_sync").getAttribute("state").value);
        assertEquals("Corner Bakery", page.getChild("display_name").getString());
        // And off again: the confirm now asks to stop.
        screen.fbPageContainer.performClick();
        idle();
        // The toggle is now on, so the second tap asks to stop ("enable" is false) and turns it
        // off.
        assertFalse(confirm(screen, "toggle_sync_confirm").requireArguments().getBoolean("enable"));
        assertFalse(screen.fbPageToggle.isChecked());
    }

    @Test
    public void profileUnlinkClearsItsRowAndFaqFollowsTheLinks() throws Exception {
        // The profile node is built by hand because page() only makes fb_page nodes; the handle is
        // the ig_handle node's byte content.
        LinkedAccountsTestHelper.link(new IqNode("ig_professional", null, new IqNode[]{
                new IqNode("ig_handle", null, null, "@bakery".getBytes(StandardCharsets.UTF_8))}, null));
        LinkedAccountsActivity screen = open();
        assertEquals("@bakery", screen.igProfileSubtitle.getText().toString());
        // With no page linked, the FAQ text begins with the unlinked wording.
        assertTrue(screen.faqPrimary.getText().toString().startsWith(screen.getString(R.string.settings_linked_accounts_faq_text_unlinked)));
        screen.igProfileRow.performClick();
        idle();
        confirm(screen, "unlink_confirm");
        assertEquals(View.GONE, screen.igProfileRow.getVisibility());
        // After the unlink, the subtitle falls back to the unlinked string.
        assertEquals(screen.getString(R.string.settings_linked_accounts_ig_profile_subtitle_unlinked), screen.igProfileSubtitle.getText().toString());
        assertTrue(fetched().isEmpty());
    }
}
