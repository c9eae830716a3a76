/*
 * Covers the two-step PIN that follows a correct number code, both in settings and at
 * registration. setPin writes the PIN straight to the in-process chat server as a registration
 * request, so it must run before the number is verified. The registration tests reuse
 * VerifyPhoneNumberTest.requestCode and throughBusinessForm, each with its own number.
 * Registration stays false while the PIN screen is open and turns true only after the right PIN or
 * a confirmed reset.
 */
package com.whatsapp.registration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import app.message.ChatServer;
import app.message.IqNode;
import app.message.IqNodeValue;
import app.message.RegistrationServer;
import app.message.RegistrationStateManager;

import com.Business5.R;
import com.whatsapp.HomeActivity;
import com.whatsapp.Launcher;
import com.whatsapp.authentication.VerifyTwoFactorAuthCodeDialogFragment;
import com.whatsapp.twofactor.SettingsTwoFactorAuthActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The two-step verification PIN asked for after the number's code, when the number has one. */
@RunWith(RobolectricTestRunner.class)
public class VerifyTwoFactorAuthTest {

    /**
     * Builds a plain key and value attribute; the last two arguments are null and 0 in every
     * attribute these tests build.
     */
    private static IqNodeValue attr(String key, String value) {
        return new IqNodeValue(key, value, null, (byte) 0);
    }

    /** Sets the number's PIN at the server, as two-step verification does. */
    static void setPin(String cc, String number, String pin) {
        // A set request in the registration namespace with one 2fa child holding cc, in and pin;
        // cc "44" with in "7700900003" is the number that requestCode later registers as
        // 447700900003.
        ChatServer.INSTANCE.receive(new IqNode("iq", new IqNodeValue[]{attr("id", "1"), attr("type", "set"), attr("xmlns", "registration")},
                new IqNode("2fa", new IqNodeValue[]{attr("cc", cc), attr("in", number), attr("pin", pin)}, null, null)));
    }

    @Test
    public void pinCheckedAfterItsDelayInSettings() throws Exception {
        // Starts from the home screen rather than registration, so the PIN is checked from
        // settings.
        setPin("1", "5550100", "135790");
        Activity home = Launcher.home();
        shadowOf(home).clickMenuItem(R.id.menuitem_settings);
        Activity settings = Launcher.follow(home);
        // Settings menu item 5 opens the two-step screen, and its menu item 0 opens the PIN check
        // dialog fragment.
        shadowOf(settings).clickMenuItem(5);
        SettingsTwoFactorAuthActivity twoFactor = (SettingsTwoFactorAuthActivity) Launcher.follow(settings);
        shadowOf(twoFactor).clickMenuItem(0);
        shadowOf(Looper.getMainLooper()).idle();
        VerifyTwoFactorAuthCodeDialogFragment check = (VerifyTwoFactorAuthCodeDialogFragment) twoFactor.getSupportFragmentManager().getFragments().get(0);
        // A full six-digit entry disables input at once; the verdict appears only after the looper
        // advances 400 ms, so a plain idle would not show it.
        check.codeInput.setText("999999");
        assertFalse(check.codeInput.isEnabled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertEquals(twoFactor.getString(R.string.two_factor_auth_wrong_pin), check.errorText.getText().toString());
        assertTrue(check.codeInput.isEnabled());
        check.codeInput.setText("135790");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        // The right PIN dismisses the check fragment, leaving the fragment manager empty.
        assertTrue(twoFactor.getSupportFragmentManager().getFragments().isEmpty());
    }

    @Test
    public void pinWrongThenRight() throws Exception {
        setPin("44", "7700900003", "246810");
        // With a PIN set at the server, the correct number code leads to the PIN screen instead of
        // registering.
        VerifyPhoneNumber verify = VerifyPhoneNumberTest.requestCode("7700900003");
        ((EditText) verify.findViewById(R.id.verify_code_input)).setText(RegistrationServer.INSTANCE.sentCode("447700900003"));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(RegistrationStateManager.getInstance().isRegistered());
        VerifyTwoFactorAuth pin = (VerifyTwoFactorAuth) Launcher.follow(verify);

        ((EditText) pin.findViewById(R.id.two_factor_code)).setText("111111");
        // A wrong PIN shows the same message both in a dialog and in the screen's error text.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog wrong = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(pin.getString(R.string.two_factor_auth_wrong_pin), shadowOf(wrong).getMessage().toString());
        assertEquals(pin.getString(R.string.two_factor_auth_wrong_pin), ((TextView) pin.findViewById(R.id.two_factor_error)).getText().toString());
        assertFalse(RegistrationStateManager.getInstance().isRegistered());

        ((EditText) pin.findViewById(R.id.two_factor_code)).setText("246810");
        // The right PIN registers even though the wrong-PIN dialog was never dismissed.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(RegistrationStateManager.getInstance().isRegistered());
        // The business form is followed from the PIN screen here, not the number screen; a name
        // other than "Harbour Cafe" skips the extended form checks.
        assertEquals(HomeActivity.class, VerifyPhoneNumberTest.throughBusinessForm(pin, "Fern Florist").getClass());
    }

    @Test
    public void forgotPinResetsAfterBothConfirmations() throws Exception {
        setPin("44", "7700900005", "112233");
        VerifyPhoneNumber verify = VerifyPhoneNumberTest.requestCode("7700900005");
        ((EditText) verify.findViewById(R.id.verify_code_input)).setText(RegistrationServer.INSTANCE.sentCode("447700900005"));
        shadowOf(Looper.getMainLooper()).idle();
        VerifyTwoFactorAuth pin = (VerifyTwoFactorAuth) Launcher.follow(verify);
        // A reset needs three dialogs accepted in order: the forgot message, the wipe confirmation
        // and the second confirmation.
        pin.findViewById(R.id.two_factor_forgot).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog forgot = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(pin.getString(R.string.two_factor_auth_forgot_message), shadowOf(forgot).getMessage().toString());
        forgot.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog wipe = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(pin.getString(R.string.two_factor_auth_reset_wipe_confirmation), shadowOf(wipe).getMessage().toString());
        wipe.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog sure = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(pin.getString(R.string.two_factor_auth_reset_wipe_secondary_confirmation), shadowOf(sure).getMessage().toString());
        assertFalse(RegistrationStateManager.getInstance().isRegistered());
        sure.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Accepting the last confirmation registers the number without the PIN.
        assertTrue(RegistrationStateManager.getInstance().isRegistered());
        assertEquals(HomeActivity.class, VerifyPhoneNumberTest.throughBusinessForm(pin, "Fern Florist").getClass());
    }
}
