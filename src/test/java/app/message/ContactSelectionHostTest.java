/*
 * Drives a ContactSelectionHost activity under Robolectric. select toggles a contact's selected
 * flag and its place in selectedContacts, and deselect clears it even when repeated. selectedBar
 * must be VISIBLE only while something is picked. Visibility is checked after idling the main
 * looper, so posted changes have run.
 */
package app.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class ContactSelectionHostTest {
    @Test
    public void tapTogglesAContactAndTheBarShowsOnlyWhileSomethingIsPicked() {
        ContactSelectionHost host = Robolectric.buildActivity(ContactSelectionHost.class).setup().get();
        ContactEntry contact = new ContactEntry();
        assertEquals(View.INVISIBLE, host.selectedBar.getVisibility());
        host.select(contact);
        // Idles the main looper for one second, so any posted or delayed bar change has run before
        // visibility is read.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(contact.selected);
        assertEquals(View.VISIBLE, host.selectedBar.getVisibility());
        // Selecting the same contact again toggles it off and empties selectedContacts.
        host.select(contact);
        assertFalse(contact.selected);
        assertTrue(host.selectedContacts.isEmpty());
        host.select(contact);
        host.deselect(contact);
        // A second deselect is allowed and leaves the contact unselected.
        host.deselect(contact);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertFalse(contact.selected);
        assertEquals(View.INVISIBLE, host.selectedBar.getVisibility());
    }
}
