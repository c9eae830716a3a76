package com.whatsapp.registration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The two-step verification PIN asked for after the number's code, when the number has one. */
@RunWith(RobolectricTestRunner.class)
public class VerifyTwoFactorAuthTest {

    private static IqNodeValue attr(String key, String value) {
        return new IqNodeValue(key, value, null, (byte) 0);
    }

    @Test
    public void pinWrongThenRight() throws Exception {
        // the PIN as two-step verification sets it at the server
        ChatServer.INSTANCE.receive(new IqNode("iq", new IqNodeValue[]{attr("id", "1"), attr("type", "set"), attr("xmlns", "registration")},
                new IqNode("2fa", new IqNodeValue[]{attr("cc", "44"), attr("in", "7700900003"), attr("pin", "246810")}, null, null)));
        VerifyPhoneNumber verify = VerifyPhoneNumberTest.requestCode("7700900003");
        ((EditText) verify.findViewById(R.id.verify_code_input)).setText(RegistrationServer.INSTANCE.sentCode("447700900003"));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(RegistrationStateManager.getInstance().isRegistered());
        VerifyTwoFactorAuth pin = (VerifyTwoFactorAuth) Launcher.follow(verify);

        ((EditText) pin.findViewById(R.id.two_factor_code)).setText("111111");
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog wrong = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(pin.getString(R.string.two_factor_auth_wrong_pin), shadowOf(wrong).getMessage().toString());
        assertEquals(pin.getString(R.string.two_factor_auth_wrong_pin), ((TextView) pin.findViewById(R.id.two_factor_error)).getText().toString());
        assertFalse(RegistrationStateManager.getInstance().isRegistered());

        ((EditText) pin.findViewById(R.id.two_factor_code)).setText("246810");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(RegistrationStateManager.getInstance().isRegistered());
        assertEquals(HomeActivity.class, Launcher.follow(pin).getClass());
    }
}
