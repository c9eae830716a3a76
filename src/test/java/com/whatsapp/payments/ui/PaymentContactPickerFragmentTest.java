/*
 * Opens the payment contact picker from the home menu after creating a group with Ann, then checks
 * the rows. People are listed under section headers, and the group is absent. A long press selects
 * nobody, and a tap starts the payment screen with the contact's jid and finishes the picker.
 */
package com.whatsapp.payments.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.Business5.R;
import com.whatsapp.HomeActivity;
import com.whatsapp.Launcher;
import com.whatsapp.contact.picker.ContactPicker;
import com.whatsapp.contact.picker.ContactPickerFragment;
import com.whatsapp.contact.picker.ContactPickerRows;
import com.whatsapp.jid.UserJid;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

import java.util.Collections;

import app.message.CollectionEditListener;
import app.message.GroupManager;
import app.message.IqNode;

/** Whom to pay, from the home menu: people only; a long press picks nobody, a tap opens the payment to the contact. */
@RunWith(RobolectricTestRunner.class)
public class PaymentContactPickerFragmentTest {
    @Test
    public void listsPeopleOnlyAndTapOpensThePaymentToTheContactAndLongPressSelectsNone() throws Exception {
        // The rows fixture is installed before the home screen opens.
        ContactPickerRows.install();
        HomeActivity home = (HomeActivity) Launcher.home();
        GroupManager groups = GroupManager.getInstance();
        // The server's answer is kept through keepGroup, so the group "Friends" exists while the
        // picker lists rows.
        groups.createGroup("Friends", Collections.singletonList(new UserJid(ContactPickerRows.ANN)), new CollectionEditListener() {
            @Override
            public void onSuccess(String iqId, IqNode answer) {
                groups.keepGroup(answer);
            }
        });
        home.onOptionsItemSelected(new RoboMenuItem(R.id.menuitem_send_payment));
        ContactPicker picker = (ContactPicker) Launcher.follow(home);
        ContactPickerFragment fragment = ContactPickerRows.fragment(picker);
        assertTrue(fragment instanceof PaymentContactPickerFragment);
        // Bracketed items are section headers; "Friends" does not appear, so only people are
        // offered.
        assertEquals("[Contacts on the app] Ann Ann Work Bob [Invite to the app] Carl", ContactPickerRows.rows(fragment));

        ContactPickerRows.longPress(fragment, "Bob");
        // A long press, which selects in other pickers, leaves the selection empty here.
        assertEquals(0, fragment.selectedContacts.size());
        ContactPickerRows.tap(fragment, "Bob");
        Intent next = ContactPickerRows.nextStarted(picker);
        assertEquals(BrazilPaymentActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(ContactPickerRows.BOB, next.getStringExtra(BrazilPaymentActivity.EXTRA_JID));
        // The picker closes once it hands off to the payment screen.
        assertTrue(picker.isFinishing());
    }
}
