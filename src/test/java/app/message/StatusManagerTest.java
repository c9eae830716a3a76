/*
 * Makes three updateCounts calls for one jid on a freshly loaded StatusManager. The last call has
 * its first flag false. They leave 1 under 7@server/sent and 0 under 7@server/ephemeral, so that
 * last call takes a count back instead of adding one.
 */
package app.message;

import static org.junit.Assert.assertEquals;

import com.whatsapp.jid.UserJid;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StatusManagerTest {

    @Test
    public void unsentMessageTakesBackItsCount() {
        StatusManager statusManager = new StatusManager();
        // ensureLoaded is called before any updateCounts call touches counts.
        statusManager.ensureLoaded();
        UserJid jid = new UserJid("7@server");

        StatusManager.updateCounts(statusManager, jid, true, true, null);
        StatusManager.updateCounts(statusManager, jid, true, false, null);
        StatusManager.updateCounts(statusManager, jid, false, true, null);

        assertEquals(1, statusManager.counts.getInt("7@server/sent", 0));
        assertEquals(0, statusManager.counts.getInt("7@server/ephemeral", 0));
    }
}
