/*
 * Checks that a Jid2 and a UserJid with the same raw string are equal in both directions and hash
 * alike, and that ContactEntry.getJid returns its jid only when it is an instance of the requested
 * class.
 */
package com.whatsapp.jid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import app.message.ContactEntry;
import app.message.Jid2;

import org.junit.Test;

public class JidTest {

    @Test
    public void jidsOfAnyKindAreEqualByRawString() {
        Jid2 chat = Jid2.fromString("123@server");
        UserJid user = new UserJid("123@server");
        assertEquals(chat, user);
        assertEquals(user, chat);
        assertEquals(chat.hashCode(), user.hashCode());
        assertEquals("123@server", chat.toString());
        assertNotEquals(chat, Jid2.fromString("124@server"));
    }

    @Test
    public void contactEntryGivesItsJidOnlyForTheAskedKind() {
        ContactEntry entry = new ContactEntry();
        entry.jid = new UserJid("5@server");
        assertSame(entry.jid, entry.getJid(UserJid.class));
        // The string is the same as before, but a plain Jid2 is not a UserJid, so getJid must
        // return null.
        entry.jid = Jid2.fromString("5@server");
        assertNull(entry.getJid(UserJid.class));
    }
}
