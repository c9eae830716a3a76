/*
 * ContactPickerRows.install fills ContactSyncServer.users. The test takes Bob and Ann Work out of
 * it, then brings Bob back through the register helper. The picker's contact sync must sort
 * contacts by the server's answer. When the provider's contacts URI is notified after another user
 * is added, the picker syncs again and moves that contact up.
 */
package com.whatsapp.contact.picker;

import static org.junit.Assert.assertEquals;

import android.provider.ContactsContract;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;

import app.message.ContactSyncServer;
import app.message.IqNode;
import app.message.IqNodeValue;
import app.message.RegistrationServer;

/** Who is on the app is the chat server's answer to the picker's contact sync. */
@RunWith(RobolectricTestRunner.class)
public class ContactSyncTest {

    /** The number's own device registers it with the server. */
    public static void register(String cc, String in) {
        // Registration takes two requests: a "code" request for the number, then a "register"
        // request. The second carries the code the server says it sent to cc+in, for example "1" +
        // "5550102" = "15550102".
        IqNodeValue[] number = {new IqNodeValue("cc", cc, null, (byte) 0), new IqNodeValue("in", in, null, (byte) 0)};
        IqNodeValue[] iq = {new IqNodeValue("xmlns", "registration", null, (byte) 0)};
        RegistrationServer.INSTANCE.receive(new IqNode("iq", iq, new IqNode("code", number, null, null)));
        IqNodeValue[] register = {number[0], number[1], new IqNodeValue("code", RegistrationServer.INSTANCE.sentCode(cc + in), null, (byte) 0)};
        RegistrationServer.INSTANCE.receive(new IqNode("iq", iq, new IqNode("register", register, null, null)));
    }

    @Test
    public void onTheAppAsTheServerAnswersAndAgainWhenContactsChange() throws Exception {
        ContactPickerRows.install();
        // With these two removed, only the registration below can put Bob back on the app, and Ann
        // Work stays among the contacts to invite.
        ContactSyncServer.INSTANCE.users.removeAll(Arrays.asList(ContactPickerRows.BOB, ContactPickerRows.ANN_WORK));
        register("1", "5550102");
        ContactPickerFragment fragment = ContactPickerRows.fragment(ContactPickerRows.openFromHome());
        assertEquals("[Contacts on the app] Ann Bob [Invite to the app] Ann Work Carl", ContactPickerRows.rows(fragment));

        ContactSyncServer.INSTANCE.users.add(ContactPickerRows.ANN_WORK);
        // A change notice on the contacts URI makes the picker sync again. The looper idle runs
        // that sync before the rows are read.
        RuntimeEnvironment.getApplication().getContentResolver().notifyChange(ContactsContract.Contacts.CONTENT_URI, null);
        ShadowLooper.idleMainLooper();
        assertEquals("[Contacts on the app] Ann Ann Work Bob [Invite to the app] Carl", ContactPickerRows.rows(fragment));
    }
}
