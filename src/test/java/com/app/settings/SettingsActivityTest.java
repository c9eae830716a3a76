/*
 * Drives the settings hooks through real screens under Robolectric. Each test reaches the home
 * screen with Launcher.home, changes a private flag or preference through ResourcesContext, then
 * builds a fresh screen or makes a fresh call and checks the new behaviour. Only what is built or
 * called after a flag changes is checked, which is why every check that follows a setBooleanPriv
 * starts a new home screen or wraps the sticker again.
 */
package com.app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.Business5.R;
import com.app.base.ResourcesContext;
import com.whatsapp.Launcher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The mod's hooks as the app's screens call them. */
@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    @Test
    public void launcherFollowsLockAndHomeFollowsDndMode() throws Exception {
        Activity home = Launcher.home();
        // The normal toolbar height is measured first so the do-not-disturb screen can be compared
        // against it; the test requires only that it be smaller, not any exact value.
        int barHeight = home.findViewById(R.id.toolbar).getLayoutParams().height;
        ResourcesContext.setBooleanPriv("ymwa_dnd_mode_check", true);
        Activity dnd = Launcher.home();
        assertTrue(Launcher.screen(dnd).contains("Do not disturb: the app is offline"));
        assertTrue(dnd.findViewById(R.id.toolbar).getLayoutParams().height < barHeight);

        // Lock is set while do-not-disturb is still on, so the redirect to SettingsLockRedirect
        // must take precedence over the do-not-disturb home screen.
        ResourcesContext.setBooleanPriv("Locked", true);
        Activity locked = Launcher.home();
        assertEquals(SettingsLockRedirect.class, locked.getClass());
        assertTrue(Launcher.screen(locked).contains("The app is locked"));
    }

    @Test
    public void homeMenuOpensChatByNumber() throws Exception {
        Activity home = Launcher.home();
        shadowOf(home).clickMenuItem(R.id.ym_menuid_openc);
        AlertDialog ask = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        ((EditText) shadowOf(ask).getView()).setText("+44 7700 900000");
        // The typed "+44 7700 900000" must reach the chat as 447700900000 before the jid suffix:
        // the plus sign and spaces are dropped and the digits are kept in order.
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper lets the dialog's click handler finish starting the chat screen
        // before the started intent is read back.
        shadowOf(Looper.getMainLooper()).idle();
        Intent chat = shadowOf(home).getNextStartedActivity();
        assertEquals("com.whatsapp.Conversation", chat.getComponent().getClassName());
        assertEquals("447700900000@s.whatsapp.net", chat.getStringExtra("jid"));
    }

    @Test
    public void sendAsksFirstWhenConfirmationIsOn() throws Exception {
        Activity home = Launcher.home();
        View sticker = LayoutInflater.from(home).inflate(R.layout.sticker_picker_item, null);
        int[] sent = {0};
        // With the sticker-alert flag still off, the wrapped listener runs straight on the click,
        // so the count goes from 0 to 1 with no dialog shown.
        SettingsActivity.showSendConfirmation(sticker, v -> sent[0]++);
        sticker.performClick();
        assertEquals(1, sent[0]);

        ResourcesContext.setBooleanPriv("ymwa_show_sticker_alert_check", true);
        // Once the flag is on, the click must stop at a confirmation dialog: the count stays at 1
        // until the positive button is pressed, and only then reaches 2.
        SettingsActivity.showSendConfirmation(sticker, v -> sent[0]++);
        sticker.performClick();
        AlertDialog ask = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("Send this sticker?", shadowOf(ask).getTitle().toString());
        assertEquals(1, sent[0]);
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, sent[0]);
    }

    @Test
    public void toastsFollowTheirPositionSetting() throws Exception {
        Launcher.home();
        SettingsActivity.toastBase("hello");
        shadowOf(Looper.getMainLooper()).idle();
        Toast toast = ShadowToast.getLatestToast();
        assertEquals("hello", ShadowToast.getTextOfLatestToast());
        // With no position stored the toast sits at the top; after "1" is stored under
        // status_toast_position, the next toast has no gravity at all.
        assertEquals(Gravity.TOP, toast.getGravity());

        ResourcesContext.getEditor().putString("status_toast_position", "1").commit();
        SettingsActivity.toastBase("again");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Gravity.NO_GRAVITY, ShadowToast.getLatestToast().getGravity());
    }
}
