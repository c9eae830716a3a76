/*
 * Opens the own profile from the home menu and checks that it shows the own jid as its name and
 * the number with a plus sign as subtitle. It then checks that a jid change pushed through the
 * screen's contact listener updates the name.
 */
package com.whatsapp.profile;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.Business5.R;
import com.app.base.BaseApplication;
import com.whatsapp.Launcher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

import app.message.Jid2;
import app.message.MeManager;

/** The own profile from the home menu: it shows the own jid and number, and follows a change of the own jid. */
@RunWith(RobolectricTestRunner.class)
public class ProfileInfoActivityTest {
    @Test
    public void showsTheOwnNumberAndFollowsItsChange() throws Exception {
        Activity home = Launcher.home();
        // The static jid is set and MeManager is refreshed before the menu click, so the profile
        // reads the new own jid when it is created.
        BaseApplication.myJid = "5511987654321@s.whatsapp.net";
        MeManager.getInstance().refresh();
        home.onOptionsItemSelected(new RoboMenuItem(R.id.menuitem_profile));
        ProfileInfoActivity profile = (ProfileInfoActivity) Launcher.follow(home);
        assertEquals("5511987654321@s.whatsapp.net", profile.nameView.getText().toString());
        // The subtitle is "+" followed by the jid's part before the "@".
        assertEquals("+5511987654321", profile.subtitleView.getText().toString());

        BaseApplication.myJid = "5511911112222@s.whatsapp.net";
        // The listener is called directly with the new jid, and the name view must show it at
        // once, with no looper idle.
        profile.contactListener.onJidChanged(new Jid2("5511911112222@s.whatsapp.net"));
        assertEquals("5511911112222@s.whatsapp.net", profile.nameView.getText().toString());
    }
}
