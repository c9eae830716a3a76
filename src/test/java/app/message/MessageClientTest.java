/*
 * Checks MessageClient's request timeout on Robolectric's paused main looper. An iq sent with a
 * 32000 ms timeout reaches the ChatServer at once. The listener's onIqTimeout fires only when the
 * clock has moved the full 32000 ms. newIqId must return a new id on each call.
 */
package app.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.os.Looper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MessageClientTest {

    @Test
    public void unansweredRequestFailsOnlyAfterItsTimeout() {
        ChatServer server = new ChatServer();
        MessageClient client = new MessageClient(server);
        List<String> failed = new ArrayList<>();
        String id = client.newIqId();
        assertNotEquals(id, client.newIqId());
        // The request node holds only an id attribute, equal to the id passed to sendIq, so the
        // timeout reported can be matched to it.
        IqNode request = new IqNode("iq", new IqNodeValue[]{new IqNodeValue("id", id, null, (byte) 0)}, (IqNode) null);

        client.sendIq(269, id, request, new CollectionEditListener() {
            @Override
            public void onIqTimeout(String iqId) {
                failed.add(iqId);
            }
        }, 32000L);

        assertEquals(List.of(request), server.received);
        // 31999 ms is one short of the timeout, so nothing has failed yet. The extra millisecond
        // on the next idle reaches 32000 and runs the pending timeout.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(31999));
        assertEquals(List.of(), failed);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(List.of(id), failed);
    }
}
