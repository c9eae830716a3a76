/*
 * Checks the change-number screen opened from account settings. fromSettingsAccount walks home,
 * settings and account settings by menu clicks, and the enter overloads fill the old and new
 * number fields, submit and idle the main looper. The tests cover a refused same or foreign old
 * number, a full change with contacts to notify and code verification, a device number picked
 * across a recreation, and the zip of the activity report. State is shared through singletons:
 * RegistrationServer.INSTANCE holds codes, registrations and notify lists, ChatServer.INSTANCE
 * answers contact sync, and MeManager holds the own jid.
 */
package com.whatsapp.registration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.telephony.SubscriptionManager;
import android.widget.EditText;
import android.widget.ListView;

import app.message.ChatServer;
import app.message.ContactSync;
import app.message.IqNode;
import app.message.IqNodeValue;
import app.message.MeManager;
import app.message.RegistrationServer;

import com.Business5.R;
import com.app.base.BaseApplication;
import com.app.settings.MenuView;
import com.whatsapp.Conversation;
import com.whatsapp.HomeActivity;
import com.whatsapp.Launcher;
import com.whatsapp.contact.picker.ContactPickerRows;
import com.whatsapp.contact.picker.ContactSyncTest;
import com.whatsapp.settings.SettingsAccount;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSubscriptionManager.SubscriptionInfoBuilder;

import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.zip.ZipInputStream;

/** Changing the own number (kept as +1 5550100 by the launcher's registration). */
@RunWith(RobolectricTestRunner.class)
public class ChangeNumberTest {

    /** Home screen, settings, account settings, then the account entry given. */
    static Activity fromSettingsAccount(int entry) throws Exception {
        // Each Launcher.follow takes the screen just clicked and returns the screen it opened, so
        // every click is paired with a follow on the same screen.
        Activity home = Launcher.home();
        shadowOf(home).clickMenuItem(R.id.menuitem_settings);
        Activity settings = Launcher.follow(home);
        shadowOf(settings).clickMenuItem(0);
        Activity account = Launcher.follow(settings);
        assertEquals(SettingsAccount.class, account.getClass());
        // Entry 0 leads to ChangeNumber and entry 1 to ChangeBusinessNameActivity, as the callers'
        // casts expect.
        shadowOf(account).clickMenuItem(entry);
        return Launcher.follow(account);
    }

    static ChangeNumber enter(String cc, String number) throws Exception {
        return enter((ChangeNumber) fromSettingsAccount(0), cc, number);
    }

    static ChangeNumber enter(ChangeNumber screen, String cc, String number) throws Exception {
        // The default old number is the own number, so only the new number varies between callers.
        return enter(screen, "5550100", cc, number);
    }

    /** The old number typed (country 1), then the new number. */
    static ChangeNumber enter(ChangeNumber screen, String old, String cc, String number) throws Exception {
        ((EditText) screen.findViewById(R.id.change_number_old_cc)).setText("1");
        ((EditText) screen.findViewById(R.id.change_number_old_phone)).setText(old);
        ((EditText) screen.findViewById(R.id.change_number_new_cc)).setText(cc);
        ((EditText) screen.findViewById(R.id.change_number_new_phone)).setText(number);
        screen.findViewById(R.id.change_number_submit).performClick();
        // Idling runs what the click posted to the main looper, so dialogs and started activities
        // exist before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    @Test
    public void sameNumberOrAnOldNumberNotTheOwnRefused() throws Exception {
        // Country 1 with 555-0100 is the own number 15550100 once the dash is dropped, so it is
        // refused as the same number and nothing is started.
        ChangeNumber screen = enter("1", "555-0100");
        AlertDialog refused = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(screen.getString(R.string.change_number_same), shadowOf(refused).getMessage().toString());
        assertNull(shadowOf(screen).getNextStartedActivity());

        // With both numbers registered, 5550178 typed as the old number is a real account but not
        // the own one, so it is refused as invalid. No code goes to the new number, and both
        // registrations stay.
        ContactSyncTest.register("1", "5550100");
        ContactSyncTest.register("1", "5550178");
        screen = enter((ChangeNumber) fromSettingsAccount(0), "5550178", "44", "7700900005");
        refused = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(screen.getString(R.string.verify_invalid_number), shadowOf(refused).getMessage().toString());
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertNull(RegistrationServer.INSTANCE.sentCode("447700900005"));
        assertTrue(RegistrationServer.INSTANCE.isRegistered("15550100") && RegistrationServer.INSTANCE.isRegistered("15550178"));
    }

    /** What contact sync answers for the user's jid. */
    static IqNode[] sync(String jid) {
        // A contact-sync get request naming one user jid; the caller counts the children of the
        // answer.
        IqNodeValue[] iq = {new IqNodeValue("type", "get", null, (byte) 0), new IqNodeValue("xmlns", ContactSync.XMLNS, null, (byte) 0)};
        return ChatServer.INSTANCE.receive(new IqNode("iq", iq, new IqNode("user", new IqNodeValue[]{new IqNodeValue("jid", jid, null, (byte) 0)}, null, null))).children;
    }

    @Test
    public void newNumberVerifiedBecomesOwnAndReplacesTheOldOnTheServer() throws Exception {
        ContactPickerRows.install();
        ContactSyncTest.register("1", "5550100");
        ChangeNumber screen = (ChangeNumber) fromSettingsAccount(0);
        screen.findViewById(R.id.change_number_notify).performClick();
        // The request intent is kept so the selector's result can be delivered back to the screen
        // with it.
        Intent pick = shadowOf(screen).peekNextStartedActivityForResult().intent;
        NotifyContactsSelector selector = (NotifyContactsSelector) Launcher.follow(screen);
        ShadowLooper.idleMainLooper();
        ListView list = selector.findViewById(R.id.contact_selection_list);
        // Clicking row 0, then menu item 0, selects the first contact and confirms; the final
        // notify-list check expects that contact to be ContactPickerRows.ANN.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        shadowOf(selector).clickMenuItem(0);
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, shadowOf(selector).getResultIntent());
        enter(screen, "44", "7700900004");
        // Right after submitting, the own jid is still the old one; the switch waits for code
        // verification.
        assertEquals("15550100@s.whatsapp.net", MeManager.getInstance().getJid().getRawString());
        // Country codes 1 and 44 resolve to US and GB on the two entries.
        assertEquals("US", screen.numberEntry.countryIso);
        assertEquals("GB", screen.newNumberEntry.countryIso);
        VerifyPhoneNumber verify = (VerifyPhoneNumber) Launcher.follow(screen);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) verify.findViewById(R.id.verify_code_input)).setText(RegistrationServer.INSTANCE.sentCode("447700900004"));
        // The code typed is the one RegistrationServer keeps under the digits 447700900004; after
        // idling, the new jid is both the application's and MeManager's.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("447700900004@s.whatsapp.net", BaseApplication.myJid);
        assertEquals("447700900004@s.whatsapp.net", MeManager.getInstance().getJid().getRawString());
        assertEquals(HomeActivity.class, Launcher.follow(verify).getClass());
        // On registering the new number, RegistrationServer drops the old number and keeps the
        // notify jids under the new one, so contact sync finds no user for the old jid and one for
        // the new.
        assertEquals(0, sync("15550100@s.whatsapp.net").length);
        assertEquals(1, sync("447700900004@s.whatsapp.net").length);
        assertEquals(Collections.singletonList(ContactPickerRows.ANN), RegistrationServer.INSTANCE.notified.get("447700900004"));
    }

    @Test
    public void devicesNumberPickedAfterTheScreenIsRecreated() throws Exception {
        // The device gets one active subscription, +447700900006 in gb, for the pick button to
        // offer.
        Launcher.registered();
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(SubscriptionManager.class)).setActiveSubscriptionInfoList(Collections.singletonList(
                SubscriptionInfoBuilder.newBuilder().setId(1).setCountryIso("gb").setNumber("+447700900006").buildSubscriptionInfo()));
        ActivityController<ChangeNumber> controller = Robolectric.buildActivity(ChangeNumber.class).setup();
        controller.get().findViewById(R.id.change_number_pick).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The screen is recreated while the pick dialog is open, so the dialog has to be looked up
        // again through the new screen's fragment manager.
        ChangeNumber screen = controller.recreate().get();
        shadowOf(Looper.getMainLooper()).idle();
        SelectPhoneNumberDialog pick = (SelectPhoneNumberDialog) screen.getSupportFragmentManager().getFragments().get(0);
        ((AlertDialog) pick.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // +447700900006 splits into country code 44 and the national number 7700900006.
        assertEquals("44", ((EditText) screen.findViewById(R.id.change_number_new_cc)).getText().toString());
        assertEquals("7700900006", ((EditText) screen.findViewById(R.id.change_number_new_phone)).getText().toString());
    }

    @Test
    public void activityReportHoldsTheNameAndTheChatsCountsThroughTheMediaProvider() throws Exception {
        // Sets the business name and sends one message to 5559001, so the report should show that
        // name and a count of 1 for that chat.
        ChangeBusinessNameActivityTest.save("Report Bakery");
        Conversation chat = (Conversation) Launcher.start(MenuView.openChat("5559001@s.whatsapp.net"));
        ((EditText) chat.findViewById(R.id.entry)).setText("hello");
        chat.findViewById(R.id.send).performClick();
        ChangeNumber screen = (ChangeNumber) fromSettingsAccount(0);
        screen.findViewById(R.id.change_number_report).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The started intent wraps the send intent in EXTRA_INTENT; that intent's EXTRA_STREAM is
        // a content uri, read through the content resolver.
        Intent send = shadowOf(screen).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        Uri report = send.getParcelableExtra(Intent.EXTRA_STREAM);
        try (ZipInputStream zip = new ZipInputStream(screen.getContentResolver().openInputStream(report))) {
            // The zip's first entry must be report.txt, which is read whole as UTF-8.
            assertEquals("report.txt", zip.getNextEntry().getName());
            String text = new String(zip.readAllBytes(), StandardCharsets.UTF_8);
            // The text is passed as the failure message, so a failed check shows the whole report.
            assertTrue(text, text.contains("name: Report Bakery\n") && text.contains("chat: 5559001@s.whatsapp.net 1\n"));
        }
    }
}
