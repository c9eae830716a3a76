package app.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.whatsapp.jid.UserJid;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MessageRecordsTest {
    private static final CrashLogs LOGS = CrashLogs.INSTANCE;
    private static final ServerProps PROPS = ServerProps.getInstance();

    @Test
    public void recordsCarryTheSystemMessagesValues() {
        SystemMessage message = new SystemMessage();
        message.text = "joined";
        message.jid = new UserJid("1@c.us");
        MessageRecord1 record1 = new MessageRecord1(LOGS, PROPS, message, true);
        assertEquals(1, record1.messageType);
        assertEquals("joined", record1.text);
        assertEquals(message.jid, record1.jid);
        assertTrue(record1.isRelay);

        GroupJidMessage group = new GroupJidMessage();
        group.messageType = 14;
        group.jid = new UserJid("2@c.us");
        group.recipients = Arrays.asList(new UserJid("3@c.us"), new UserJid("4@c.us"));
        MessageRecord7 record7 = new MessageRecord7(LOGS, PROPS, group, false);
        assertEquals(group.jid, record7.jid);
        assertEquals(Arrays.asList("3@c.us", "4@c.us"), record7.recipients);
    }

    @Test
    public void typeAndRecipientsFollowTheChatAndMessageType() {
        SystemMessage message = new SystemMessage();
        message.key = new MessageKey(new Jid2("5@g.us"), false, "id");
        message.messageType = 12;
        message.jid = new UserJid("6@c.us");
        message.recipients = Collections.singletonList(new UserJid("7@c.us"));
        MessageRecord3 inGroup = new MessageRecord3(LOGS, PROPS, null, message, false);
        assertEquals(12, inGroup.messageType);
        assertEquals(Collections.singletonList("7@c.us"), inGroup.recipients);

        message.key = new MessageKey(new Jid2("8@c.us"), false, "id");
        message.messageType = 4;
        MessageRecord3 single = new MessageRecord3(LOGS, PROPS, null, message, false);
        assertEquals(3, single.messageType);
        assertEquals(Collections.singletonList("6@c.us"), single.recipients);

        // A type-10 record needs a message with a title and subtitle.
        try {
            new MessageRecord10(LOGS, PROPS, message, false);
            fail("plain system message");
        } catch (ClassCastException expected) {
        }
    }

    @Test
    public void versionStampsOrderByMajorThenMinor() {
        VersionStamp a = new VersionStamp();
        a.major = 1;
        a.minor = 9;
        VersionStamp b = new VersionStamp();
        b.major = 2;
        b.minor = 0;
        VersionStamp c = new VersionStamp();
        c.major = 2;
        c.minor = 1;
        assertEquals(-1, a.compareTo(b));
        assertEquals(-1, b.compareTo(c));
        assertEquals(1, c.compareTo(a));
        assertEquals(0, c.compareVersion(c));
    }
}
