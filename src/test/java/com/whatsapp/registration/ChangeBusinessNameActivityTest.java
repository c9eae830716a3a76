/*
 * Drives the business-name screen, reached as account-settings entry 1, through a whole save. save
 * types a name and clicks save. It then waits until the screen's changeNameTask is cleared,
 * running main-looper work between checks so the background result can reach the screen. One test
 * checks the success notice, and that the push name, the certificate kept by RegistrationServer
 * and the stored certificate id all agree; the other checks that an over-long name is refused on
 * its own field.
 */
package com.whatsapp.registration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import app.message.PushNameManager;
import app.message.RegistrationServer;
import app.message.SmbCriticalDataStoreImpl;
import app.message.VNameCertDetails;

import com.Business5.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Changing the business name: the certificate goes to the server in the background, the result shows. */
@RunWith(RobolectricTestRunner.class)
public class ChangeBusinessNameActivityTest {

    static ChangeBusinessNameActivity save(String name) throws Exception {
        ChangeBusinessNameActivity screen = (ChangeBusinessNameActivity) ChangeNumberTest.fromSettingsAccount(1);
        ((EditText) screen.findViewById(R.id.business_name_input)).setText(name);
        screen.findViewById(R.id.business_name_save).performClick();
        // At most 100 rounds of 50 ms, about 5 s in all; if the task never clears, the method
        // still returns and the caller's assertions fail instead.
        for (int i = 0; i < 100 && screen.changeNameTask != null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return screen;
    }

    @Test
    public void nameChangedAndNoticeShown() throws Exception {
        ChangeBusinessNameActivity screen = save("Corner Bakery");
        // The notice is taken as the first fragment of the screen.
        DialogFragment notice = (DialogFragment) screen.getSupportFragmentManager().getFragments().get(0);
        assertEquals("Your business name is now Corner Bakery.",
                shadowOf((AlertDialog) notice.getDialog()).getMessage().toString());
        assertEquals("Corner Bakery", PushNameManager.getInstance().getName());
        VNameCertDetails cert = VNameCertDetails.parse(RegistrationServer.INSTANCE.verifiedNameCert);
        assertEquals("Corner Bakery", cert.name);
        // The serial from the parsed certificate is compared as a string with the stored id.
        assertEquals(String.valueOf(cert.serial), SmbCriticalDataStoreImpl.getInstance().getBizSignedVNameCertId());
    }

    @Test
    public void tooLongNameRefusedOnItsField() throws Exception {
        // A new char array is all '\0', so this yields 80 'a' characters, more than
        // RegistrationServer.MAX_NAME_LENGTH of 75.
        String name = new String(new char[80]).replace('\0', 'a');
        ChangeBusinessNameActivity screen = save(name);
        assertEquals(screen.getString(R.string.business_name_too_long), screen.nameInput.getError().toString());
        // The ternary turns a disabled button into null, so this passes only while save stays
        // enabled after the refusal.
        assertNotNull(screen.findViewById(R.id.business_name_save).isEnabled() ? "enabled" : null);
    }
}
