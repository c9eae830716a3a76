/*
 * Starts the home screen before each test so the settings store is ready. Settings are written
 * through ResourcesContext's setters and read back through PrivacySettings. The first test checks
 * how a group chat's toggles are looked up. The second checks that the stored list and level
 * loaded by initCalls decide which callers get through. It also checks that callControl ends a
 * call from a caller who is not allowed.
 */
package com.app.privacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Message;

import app.message.CallController;
import app.message.Jid2;

import com.app.base.ResourcesContext;
import com.app.settings.SettingsActivity;
import com.whatsapp.Launcher;
import com.whatsapp.voipcalling.CallInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Privacy settings: stored, read back, and what they decide. */
@RunWith(RobolectricTestRunner.class)
public class PrivacySettingsTest {

    @Before
    public void startHome() throws Exception {
        Launcher.home();
    }

    @Test
    public void togglesAreStoredPerChatKind() {
        // The current jid is kept without its part from the @ on. setGroupBoolean(true) makes
        // HideCR read the group key HideCRG, which is why HideCR is true while HidePlay stays
        // false.
        PrivacySettings.setCurr_sJid("123-456@g.us");
        PrivacySettings.setGroupBoolean(true);
        assertEquals("123-456", PrivacySettings.getCurr_sJid());
        ResourcesContext.setBooleanPriv("HideCRG", true);
        assertTrue(PrivacySettings.HideCR());
        assertFalse(PrivacySettings.HidePlay());

        // a chat with its own settings reads only those
        ResourcesContext.setBooleanPriv("123-456", true);
        // Once a key named after the chat itself is true, HideCR ignores the group value. It reads
        // HideCR_ followed by the chat id, which stays false until it is set on the next line.
        assertFalse(PrivacySettings.HideCR());
        ResourcesContext.setBooleanPriv("HideCR_123-456", true);
        assertTrue(PrivacySettings.HideCR());
    }

    @Test
    public void blockedCallsAreTurnedAway() {
        ResourcesContext.setStringPriv("CallsList", "[111]");
        // With [111] as the list and level 3, only 111 is allowed. initCalls loads these stored
        // values, so it must run after they are written.
        ResourcesContext.setIntPriv("CallsLevel", 3);
        SettingsActivity.initCalls(RuntimeEnvironment.getApplication());
        assertTrue(PrivacySettings.isCallAllowed("111"));
        assertFalse(PrivacySettings.isCallAllowed("222"));

        CallController controller = new CallController();
        Message incoming = Message.obtain();
        incoming.obj = new CallInfo(Jid2.fromString("222@s.whatsapp.net"), "call-1", false);
        // callControl returns false for 222, which is not allowed, and ends the call on the
        // controller.
        assertFalse(PrivacySettings.callControl(incoming, controller));
        assertTrue(controller.ended);

        // A per-number block key overrides the list: 111 is turned away once blockCalls_111 is
        // true.
        ResourcesContext.setBooleanPriv("blockCalls_111", true);
        assertFalse(PrivacySettings.isCallAllowed("111"));
    }
}
