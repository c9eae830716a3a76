/*
 * Drives the registration screens through the launcher against in-process servers. requestCode
 * takes an unregistered launch to the code entry screen, and the tests then type the code that the
 * registration server recorded for the number. That code is looked up by "44" followed by the
 * number, so each test's number and its sentCode key must agree. throughBusinessForm is shared
 * with the two-step tests and walks the business form that follows a first registration. Dialogs
 * are read with ShadowDialog.getLatestDialog, and the main looper is idled after each action so
 * posted work has run before the assertions.
 */
package com.whatsapp.registration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import app.message.AppContext;
import app.message.BizProfileServer;
import app.message.BusinessProfileRequest;
import app.message.CategoryInfo;
import app.message.FbLinkedAccount;
import app.message.FbLinkedAccountStore;
import app.message.MessageClient;
import app.message.PushNameManager;
import app.message.RegistrationServer;
import app.message.RegistrationStateManager;

import com.Business5.R;
import com.app.base.BaseApplication;
import com.whatsapp.HomeActivity;
import com.whatsapp.Launcher;
import com.whatsapp.Main;

import java.io.File;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Verifying the number from the launcher on a new device. Each test uses its own number: the server keeps its codes. */
@RunWith(RobolectricTestRunner.class)
public class VerifyPhoneNumberTest {

    /** From the launcher with no number: enter the number, ask for the code by SMS. */
    static VerifyPhoneNumber requestCode(String number) throws Exception {
        // The unregistered launch must land on Main, which starts the number screen;
        // Launcher.follow returns the activity that the given one started next.
        Activity main = Launcher.launchUnregistered();
        assertTrue(main instanceof Main);
        VerifyPhoneNumber verify = (VerifyPhoneNumber) Launcher.follow(main);
        ((EditText) verify.findViewById(R.id.registration_cc)).setText("44");
        ((EditText) verify.findViewById(R.id.registration_phone)).setText(number);
        // Submitting opens a dialog that asks how to send the code; its positive button is the SMS
        // choice named in the method's doc.
        verify.findViewById(R.id.registration_submit).performClick();
        AlertDialog method = (AlertDialog) ShadowDialog.getLatestDialog();
        method.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling lets the code request's posted work finish, so callers can read the sent-code
        // text or the server's code straight away.
        shadowOf(Looper.getMainLooper()).idle();
        return verify;
    }

    @Test
    public void codeEnteredReachesHomeScreen() throws Exception {
        // For "7700900001" with country code 44, the server key is "447700900001" and the screen
        // shows "+44 7700900001".
        VerifyPhoneNumber verify = requestCode("7700900001");
        TextView sent = verify.findViewById(R.id.verify_code_sent);
        assertTrue(sent.isShown());
        assertEquals("Enter the code sent to +44 7700900001", sent.getText().toString());
        // Resending is still disabled right after a code has been sent.
        assertFalse(verify.findViewById(R.id.verify_resend_sms).isEnabled());
        String code = RegistrationServer.INSTANCE.sentCode("447700900001");
        ((EditText) verify.findViewById(R.id.verify_code_input)).setText(code);
        // Typing the code is enough to submit it; idling lets verification finish and registration
        // complete.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(RegistrationStateManager.getInstance().isRegistered());
        assertEquals("447700900001@s.whatsapp.net", BaseApplication.myJid);
        // The number screen finishes once registration succeeds, and the business form it started
        // is what throughBusinessForm follows.
        assertTrue(verify.isFinishing());
        // the business profile that the server keeps shows in the form
        BizProfileServer.INSTANCE.addCategory("1", "Bakery");
        // The category is stored at the profile server and set on the profile before the form
        // opens, so the form can show "Bakery"; both callbacks are empty, so the outcome of the
        // set is not checked here.
        BusinessProfileRequest.set(MessageClient.getInstance(), Collections.singletonList(BusinessProfileRequest.categoriesNode(
                Collections.singletonList(new CategoryInfo("1", "Bakery")))), value -> { }, value -> { });
        assertEquals(HomeActivity.class, throughBusinessForm(verify, "Harbour Cafe").getClass());
        // The name typed into the business form becomes the push name.
        assertEquals("Harbour Cafe", PushNameManager.getInstance().getName());
    }

    /** The business registration form that a first registration opens: a name, then the home screen. */
    static Activity throughBusinessForm(Activity from, String name) throws Exception {
        RegisterBusiness form = (RegisterBusiness) Launcher.follow(from);
        // The form holds its flow in its first fragment, whose fields are read directly.
        SmbRegisterFlowFragment fragment = (SmbRegisterFlowFragment) form.getSupportFragmentManager().getFragments().get(0);
        // Only the "Harbour Cafe" run stored a category first, so only it checks the extended
        // form; other names skip straight to the empty-name check.
        if ("Harbour Cafe".equals(name)) {
            // the server's switch 1451 gives the extended form
            assertEquals("Bakery", fragment.categoryField.getText().toString());
            // locked while the linked page's profile is imported
            FbLinkedAccountStore.getInstance().liveData.setValue(new FbLinkedAccount("7", "Page", "import", null, null, null, null));
            // A linked account in the "import" state must disable both the submit button and the
            // name field, and clearing the live data with null must enable submit again.
            assertFalse(fragment.submitButton.isEnabled() || fragment.nameField.isEnabled());
            FbLinkedAccountStore.getInstance().liveData.setValue(null);
            assertTrue(fragment.submitButton.isEnabled());
        }
        // Submitting with the name still empty must set the not-allowed error before the real name
        // is entered.
        fragment.submitButton.performClick();
        assertEquals(form.getString(R.string.business_name_not_allowed), fragment.nameField.getError().toString());
        fragment.nameField.setText(name);
        fragment.submitButton.performClick();
        // Returns whatever the form starts next after a valid name, which the callers expect to be
        // the home screen.
        return Launcher.follow(form);
    }

    @Test
    public void wrongCodeShowsItsError() throws Exception {
        VerifyPhoneNumber verify = requestCode("7700900002");
        String code = RegistrationServer.INSTANCE.sentCode("447700900002");
        // Picks a six-digit code sure to differ from the real one: if the server's code is
        // "000000", "111111" is typed instead.
        String wrong = code.equals("000000") ? "111111" : "000000";
        ((EditText) verify.findViewById(R.id.verify_code_input)).setText(wrong);
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog error = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(verify.getString(R.string.verify_code_mismatch), shadowOf(error).getMessage().toString());
        assertFalse(RegistrationStateManager.getInstance().isRegistered());
        // Dismissing the mismatch dialog must re-enable code input, and the server still holds a
        // code for the number, so the user can try again.
        error.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(verify.findViewById(R.id.verify_code_input).isEnabled());
        assertNotNull(RegistrationServer.INSTANCE.sentCode("447700900002"));
    }

    @Test
    public void activityReportSharedThroughChooser() throws Exception {
        // No number is entered here; the report button is on the number screen itself.
        VerifyPhoneNumber verify = (VerifyPhoneNumber) Launcher.follow(Launcher.launchUnregistered());
        verify.findViewById(R.id.verify_report).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The report is shared through a chooser whose inner intent carries a zip; the stream
        // uri's first segment is the report folder and its last segment names a file in that
        // folder under the cache directory.
        Intent chooser = shadowOf(verify).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("application/zip", send.getType());
        Uri report = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("business_activity_report", report.getPathSegments().get(0));
        assertTrue(new File(AppContext.instance.context.getCacheDir(), "business_activity_report/" + report.getLastPathSegment()).exists());
    }

    @Test
    public void secondCodeTooSoonWaitsThenReopensWithTheWait() throws Exception {
        VerifyPhoneNumber verify = requestCode("7700900006");
        // Asking for a call right after the SMS code is confirmed in a dialog and then refused
        // with a wait message.
        verify.findViewById(R.id.verify_call_me).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog wait = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(shadowOf(wait).getMessage().toString().startsWith("Please wait "));
        // Accepting the wait message finishes the screen and starts it again with a positive
        // sms_retry_time extra.
        wait.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(verify.isFinishing());
        Intent again = shadowOf(verify).getNextStartedActivity();
        assertTrue(again.getLongExtra("sms_retry_time", 0) > 0);
        // The restarted screen opens on code entry with resend disabled while the wait still runs.
        VerifyPhoneNumber reopened = (VerifyPhoneNumber) Launcher.start(again);
        assertTrue(reopened.findViewById(R.id.verify_code_input).isShown());
        assertFalse(reopened.findViewById(R.id.verify_resend_sms).isEnabled());
    }
}
