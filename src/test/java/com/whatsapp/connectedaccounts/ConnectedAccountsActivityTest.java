/*
 * Tests the connected-accounts screen from Business tools. Tapping the page row opens a confirm
 * dialog, and confirming starts the web linking screen for a result. The tests stand in for the
 * web side by linking the code from that screen's URL directly on the accounts server, then
 * delivering the result by hand. Further tests cover cancelling, an offline tap that sends
 * nothing, the profile row waiting for its flag, and opening an already linked page.
 * `LinkedAccountsTestHelper.reset` puts the shared server and helper state back before each test.
 */
package com.whatsapp.connectedaccounts;

import static com.whatsapp.linkedaccounts.LinkedAccountsTestHelper.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.Business5.R;
import com.whatsapp.Launcher;
import com.whatsapp.connectedaccounts.fb.FacebookLinkedAccountActivity;
import com.whatsapp.connectedaccounts.ig.SocialLinkingWebActivity;
import com.whatsapp.linkedaccounts.LinkedAccountsTestHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import app.message.AbProps;
import app.message.AccountsServer;
import app.message.ChatServer;
import app.message.IqNode;
import app.message.IqNodeValue;
import app.message.Preferences;

/** Business tools' connected accounts: linking the page through the web linking screen, its cancel, offline taps, the linked page's screen. */
@RunWith(RobolectricTestRunner.class)
public class ConnectedAccountsActivityTest {
    @Before
    public void setUp() {
        LinkedAccountsTestHelper.reset();
    }

    /** The screen as Business tools opens it (BusinessIntentFactory.newConnectedAccountsIntent). */
    private static ConnectedAccountsActivity open() throws Exception {
        // Started by class name string, the way Business tools opens it, not by the class literal.
        Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication().getPackageName(), "com.whatsapp.connectedaccounts.ConnectedAccountsActivity");
        ConnectedAccountsActivity screen = (ConnectedAccountsActivity) Launcher.start(intent);
        idle();
        return screen;
    }

    /** Taps the unlinked page row and connects: the web linking screen is started for its result. */
    private static ShadowActivity.IntentForResult connectPage(ConnectedAccountsActivity screen) {
        screen.findViewById(R.id.fb_row).performClick();
        idle();
        DialogFragment dialog = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("connect_fb");
        ((AlertDialog) dialog.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        ShadowActivity.IntentForResult started = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(SocialLinkingWebActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(101, started.requestCode);
        return started;
    }

    /**
     * Reads the visible text of one row view on any screen.
     */
    private static String row(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void linkFinishedOnTheWebShowsTheFetchedPage() throws Exception {
        ConnectedAccountsActivity screen = open();
        assertEquals("Connect your Facebook Page", row(screen, R.id.fb_description));
        ShadowActivity.IntentForResult started = connectPage(screen);
        // The linking code travels in the web screen's URL. Linking it on the server is what
        // finishing on the web would do.
        String code = Uri.parse(started.intent.getStringExtra("webview_url")).getQueryParameter("code");
        assertTrue(AccountsServer.instance.link(code, LinkedAccountsTestHelper.page("42", "Corner Bakery", "disable")));
        // The result carries no data; the row changes only because the screen fetches the
        // now-linked page after an OK result.
        shadowOf(screen).receiveResult(started.intent, Activity.RESULT_OK, null);
        idle();
        assertEquals("Corner Bakery", row(screen, R.id.fb_description));
        // A code serves one link only.
        assertFalse(AccountsServer.instance.link(code, LinkedAccountsTestHelper.page("43", "Other", "disable")));
    }

    @Test
    public void cancelledLinkingKeepsTheRowUnlinked() throws Exception {
        ConnectedAccountsActivity screen = open();
        ShadowActivity.IntentForResult started = connectPage(screen);
        // Started directly by the test, the web screen finishes at once, and its cancelled result
        // is what the list receives.
        Activity web = Launcher.start(started.intent);
        assertTrue(web.isFinishing());
        shadowOf(screen).receiveResult(started.intent, shadowOf(web).getResultCode(), null);
        idle();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(web).getResultCode());
        assertEquals("Connect your Facebook Page", row(screen, R.id.fb_description));
        // A cancelled result also clears the in-progress mark, so the row can be tapped again.
        assertFalse(screen.linkingInProgress);
    }

    @Test
    public void offlineTapShowsTheNoConnectivityDialog() throws Exception {
        ConnectedAccountsActivity screen = open();
        LinkedAccountsTestHelper.online(false);
        // Counting what the chat server has received before the tap shows, below, that an offline
        // tap sends nothing.
        int sent = ChatServer.INSTANCE.received.size();
        screen.findViewById(R.id.fb_row).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(screen.getString(R.string.connected_accounts_no_connectivity), shadowOf(dialog).getMessage().toString());
        assertEquals(sent, ChatServer.INSTANCE.received.size());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void profileLinkingWaitsForItsFlag() throws Exception {
        ConnectedAccountsActivity screen = open();
        screen.findViewById(R.id.ig_row).performClick();
        AlertDialog unavailable = (AlertDialog) ShadowDialog.getLatestDialog();
        // With its flag off, the profile row only shows an "unavailable" dialog.
        assertEquals(screen.getString(R.string.connected_accounts_ig_unavailable), shadowOf(unavailable).getMessage().toString());
        unavailable.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The flag is stored in the ab-props preferences under its numeric key as a string. The
        // same screen instance picks it up on the next tap, with no reopen.
        AbProps.getInstance().preferences.edit().putBoolean(String.valueOf(Preferences.INSTAGRAM_LINKING), true).commit();
        screen.findViewById(R.id.ig_row).performClick();
        idle();
        DialogFragment dialog = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("connect_ig");
        ((AlertDialog) dialog.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        ShadowActivity.IntentForResult started = shadowOf(screen).getNextStartedActivityForResult();
        // The profile row uses request code 100; the page row uses 101.
        assertEquals(100, started.requestCode);
    }

    @Test
    public void linkedPageOpensItsScreenWithItsAdFlags() throws Exception {
        // The page is linked before the screen opens, with an ad status showing an ad created and
        // a click-to-chat ad active.
        LinkedAccountsTestHelper.link(LinkedAccountsTestHelper.page("42", "Corner Bakery", "import", new IqNode("ad_status",
                new IqNodeValue[]{new IqNodeValue("has_created_ad", "true", null, (byte) 0), new IqNodeValue("has_active_ctwa_ad", "true", null, (byte) 0)}, null, null)));
        ConnectedAccountsActivity screen = open();
        screen.findViewById(R.id.fb_row).performClick();
        FacebookLinkedAccountActivity page = (FacebookLinkedAccountActivity) Launcher.follow(screen);
        idle();
        assertEquals("Corner Bakery", row(page, R.id.fb_page_name));
        // The ads row reflects the active-ad flag from that status.
        assertEquals(page.getString(R.string.connected_accounts_fb_ad_active), row(page, R.id.fb_page_ads));
        // Unlinking from the page's dialog closes the page screen.
        page.findViewById(R.id.fb_page).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(page.isFinishing());
    }
}
