/*
 * Drives the away message screen opened from Business tools through its dialogs and child screens,
 * then checks what ends up in AwayMessageSettings, PropsStore and the business profile server. A
 * child screen opened for a result is started by hand from the captured intent. Its result intent
 * is then handed back with receiveResult, since the test must pass results between activities
 * itself. After each dialog button the main looper is idled, so work the button posted has run
 * before the next step reads the screen.
 */
package com.whatsapp.away;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.Business5.R;
import com.whatsapp.BusinessToolsTest;
import com.whatsapp.Launcher;
import com.whatsapp.biz.profile.hours.EditBusinessHoursActivity;
import com.whatsapp.contact.picker.ContactPickerRows;
import com.whatsapp.jid.UserJid;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.message.AwayMessageSettings;
import app.message.BizProfileServer;
import app.message.ContactEntry;
import app.message.ContactSelectionHost;
import app.message.PropsStore;

/** The away message screen as Business tools opens it; without business hours it has them set. */
@RunWith(RobolectricTestRunner.class)
public class AwaySettingsActivityTest {

    @Test
    public void awayOnWithCustomScheduleIsSaved() throws Exception {
        // Installed before the screen opens, so the recipients picker later shows the row whose id
        // is checked against ContactPickerRows.ANN.
        ContactPickerRows.install();
        AwaySettingsActivity away = (AwaySettingsActivity) BusinessToolsTest.open(R.id.business_tools_away);
        // The switch, the custom schedule and the start time are set in the order a user would set
        // them.
        away.findViewById(R.id.away_switch).performClick();
        away.findViewById(R.id.away_schedule_custom).performClick();
        away.findViewById(R.id.away_start_time).performClick();
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // The picked time only takes effect when the positive button is pressed. The test later
        // checks it only as nonzero and equal to what was stored.
        picker.updateTime(9, 30);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        away.findViewById(R.id.away_message).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.away_message_input)).setText("Back at nine");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        away.findViewById(R.id.away_recipients).performClick();
        // Item 2 of the recipients dialog starts the contact picker for a result, and its intent
        // is captured to launch the picker here.
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(2);
        Intent contactPicker = shadowOf(away).getNextStartedActivityForResult().intent;
        // Who is on the app is synced as the recipients picker opens, with no Contacts screen before.
        ContactSelectionHost recipients = (ContactSelectionHost) Launcher.start(contactPicker);
        // Idling lets the contact sync finish, so item 0 exists in the list adapter.
        ShadowLooper.idleMainLooper();
        ContactEntry ann = (ContactEntry) recipients.listAdapter.getItem(0);
        assertTrue(ann.registered);
        recipients.select(ann);
        recipients.findViewById(R.id.selection_done).performClick();
        // The result is delivered against the same intent that started the picker, which pairs it
        // with the original request.
        shadowOf(away).receiveResult(contactPicker, Activity.RESULT_OK, shadowOf(recipients).getResultIntent());
        away.findViewById(R.id.away_save).performClick();

        // Saving finishes the screen; everything below is read from the stores after that.
        assertTrue(away.isFinishing());
        AwayMessageSettings settings = AwayMessageSettings.getInstance();
        assertEquals(3, settings.getAwayDistribution());
        assertEquals(ContactPickerRows.ANN, ((UserJid) settings.getAwayWhiteList().get(0)).getRawString());
        assertEquals(2, settings.getAwayState());
        assertEquals("Back at nine", PropsStore.getInstance().getProp("away_message"));
        // The stored start time must equal the activity's field. The nonzero check rules out both
        // being left unset.
        assertEquals(away.startTime, settings.getAwayStartTime());
        assertTrue(away.startTime != 0);
    }

    @Test
    public void outsideBusinessHoursWithoutHoursOpensTheHoursEditor() throws Exception {
        // Clearing the profile removes any business hours, so choosing the non-business-hours
        // schedule shows the summary that asks for hours.
        BizProfileServer.INSTANCE.profile.clear();
        AwaySettingsActivity away = (AwaySettingsActivity) BusinessToolsTest.open(R.id.business_tools_away);
        away.findViewById(R.id.away_schedule_non_business).performClick();
        TextView summary = away.findViewById(R.id.away_non_business_hours_summary);
        assertEquals(away.getString(R.string.away_non_business_hours_summary_with_requirement), summary.getText().toString());
        summary.performClick();
        Intent hours = shadowOf(away).getNextStartedActivityForResult().intent;
        EditBusinessHoursActivity editor = (EditBusinessHoursActivity) Launcher.start(hours);
        ((CheckBox) editor.daysView.getChildAt(1).findViewById(R.id.business_hours_day_open)).setChecked(true);
        editor.findViewById(R.id.business_hours_done).performClick();
        // Handing the editor's result back is what turns the summary into the plain text.
        shadowOf(away).receiveResult(hours, Activity.RESULT_OK, shadowOf(editor).getResultIntent());
        assertEquals(away.getString(R.string.away_non_business_hours_summary), summary.getText().toString());
        // The profile keeps them: Monday, 09:00 to 17:00.
        assertEquals("540", BizProfileServer.INSTANCE.profile.get("business_hours").get(0).children[0].getAttribute("open_time").value);
    }

    @Test
    public void emptyMessageIsRefused() throws Exception {
        AwaySettingsActivity away = (AwaySettingsActivity) BusinessToolsTest.open(R.id.business_tools_away);
        // Kept so the refusal can be shown to leave the previous message untouched.
        String before = away.awayMessage;
        away.findViewById(R.id.away_message).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.away_message_input)).setText("");
        // An empty input is confirmed; it must produce the error toast and no change.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(away.getString(R.string.settings_smb_error_away_message_empty), ShadowToast.getTextOfLatestToast());
        assertEquals(before, away.awayMessage);
    }
}
