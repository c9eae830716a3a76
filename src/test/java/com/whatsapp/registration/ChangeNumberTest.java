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
import android.os.ParcelFileDescriptor;
import android.widget.EditText;

import app.message.RegistrationServer;

import com.Business5.R;
import com.app.base.BaseApplication;
import com.whatsapp.HomeActivity;
import com.whatsapp.Launcher;
import com.whatsapp.settings.SettingsAccount;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Changing the own number (kept as +1 5550100 by the launcher's registration). */
@RunWith(RobolectricTestRunner.class)
public class ChangeNumberTest {

    /** Home screen, settings, account settings, then the account entry given. */
    static Activity fromSettingsAccount(int entry) throws Exception {
        Activity home = Launcher.home();
        shadowOf(home).clickMenuItem(R.id.menuitem_settings);
        Activity settings = Launcher.follow(home);
        shadowOf(settings).clickMenuItem(0);
        Activity account = Launcher.follow(settings);
        assertEquals(SettingsAccount.class, account.getClass());
        shadowOf(account).clickMenuItem(entry);
        return Launcher.follow(account);
    }

    static ChangeNumber enter(String cc, String number) throws Exception {
        ChangeNumber screen = (ChangeNumber) fromSettingsAccount(0);
        ((EditText) screen.findViewById(R.id.change_number_old_cc)).setText("1");
        ((EditText) screen.findViewById(R.id.change_number_old_phone)).setText("5550100");
        ((EditText) screen.findViewById(R.id.change_number_new_cc)).setText(cc);
        ((EditText) screen.findViewById(R.id.change_number_new_phone)).setText(number);
        screen.findViewById(R.id.change_number_submit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    @Test
    public void sameNumberRefused() throws Exception {
        ChangeNumber screen = enter("1", "555-0100");
        AlertDialog refused = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(screen.getString(R.string.change_number_same), shadowOf(refused).getMessage().toString());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void newNumberVerifiedBecomesOwn() throws Exception {
        ChangeNumber screen = enter("44", "7700900004");
        assertEquals("US", screen.numberEntry.countryIso);
        assertEquals("GB", screen.newNumberEntry.countryIso);
        VerifyPhoneNumber verify = (VerifyPhoneNumber) Launcher.follow(screen);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) verify.findViewById(R.id.verify_code_input)).setText(RegistrationServer.INSTANCE.sentCode("447700900004"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("447700900004@s.whatsapp.net", BaseApplication.myJid);
        assertEquals(HomeActivity.class, Launcher.follow(verify).getClass());
    }

    @Test
    public void activityReportSharedOpensThroughTheMediaProvider() throws Exception {
        ChangeNumber screen = (ChangeNumber) fromSettingsAccount(0);
        screen.findViewById(R.id.change_number_report).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent send = shadowOf(screen).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        Uri report = send.getParcelableExtra(Intent.EXTRA_STREAM);
        try (ParcelFileDescriptor opened = screen.getContentResolver().openFileDescriptor(report, "r")) {
            assertTrue(opened.getStatSize() > 0);
        }
    }
}
