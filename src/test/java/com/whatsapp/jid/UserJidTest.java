/*
 * Checks that a UserJid stored in a Bundle comes back from a Parcel as an equal but separate
 * object, and that UserJid.of returns its argument only when it already is a UserJid.
 */
package com.whatsapp.jid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;

import android.os.Bundle;
import android.os.Parcel;

import app.message.Jid2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UserJidTest {

    @Test
    public void userJidCrossesAParcelAsTheSameUser() {
        Bundle bundle = new Bundle();
        bundle.putParcelable("extra_business_id", new UserJid("15550001@server"));
        Parcel parcel = Parcel.obtain();
        bundle.writeToParcel(parcel, 0);
        // The position must be rewound to the start before reading back what was just written.
        parcel.setDataPosition(0);
        // The UserJid class loader lets the bundle rebuild the Parcelable of that class.
        Bundle read = parcel.readBundle(UserJid.class.getClassLoader());
        parcel.recycle();

        UserJid jid = read.getParcelable("extra_business_id");
        // A distinct instance shows that the value was rebuilt from the parcel and not handed back
        // from the original bundle.
        assertNotSame(bundle.getParcelable("extra_business_id"), jid);
        assertEquals(new UserJid("15550001@server"), jid);
    }

    @Test
    public void ofGivesNullForAJidOfAnotherKind() {
        UserJid user = new UserJid("1@server");
        assertEquals(user, UserJid.of(user));
        assertNull(UserJid.of(Jid2.fromString("1@server")));
    }
}
