/*
 * Builds presence and chat-state stanzas from attribute nodes and hands each one to the
 * MessageClient singleton with a fresh id and a timeout. Only subscribe acts on the reply: it
 * passes the reply to PresenceStore and then runs the caller's callback. The other requests get a
 * listener with no overrides.
 */
package app.message;

import com.app.base.BaseApplication;
import com.app.settings.SettingsActivity;

/**
 * The app's presence manager, one per process: the component graph hands it to the classes that it
 * injects. It tells the chat server the user's own presence and chat states, and asks it for a
 * contact's presence, which the presence store keeps.
 */
public class PresenceManager {
    public static volatile PresenceManager instance;
    /**
     * How long each request waits for its reply: 20000 ms, which is 20 s.
     */
    private static final long TIMEOUT_MS = 20000;

    public static PresenceManager getInstance() {
        if (instance == null) {
            synchronized (PresenceManager.class) {
                if (instance == null) {
                    instance = new PresenceManager();
                }
            }
        }
        return instance;
    }

    /**
     * Tells the server that the user is available, or unavailable as of now; nothing before the
     * account is known, nor in the mod's do-not-disturb mode, where the app stays offline.
     */
    public void sendAvailable(boolean available) {
        String me = BaseApplication.myJid;
        if (me == null || SettingsActivity.getDndMode_2()) {
            return;
        }
        IqNodeValue from = RequestBase.attribute("from", me);
        // The unavailable form carries "last" in whole seconds, with the milliseconds dropped by
        // integer division; e.g. 12345678 ms gives "12345".
        send(new IqNode("presence", available ? new IqNodeValue[]{from, RequestBase.attribute("type", "available")}
                : new IqNodeValue[]{from, RequestBase.attribute("type", "unavailable"), RequestBase.attribute("last", String.valueOf(System.currentTimeMillis() / 1000L))}, null, null), null);
    }

    /** Tells the chat that the user is typing ("composing") or stopped ("paused"). */
    public void sendChatState(Jid2 chat, String state) {
        String me = BaseApplication.myJid;
        // Without the user's jid no chat state is sent and the call returns quietly.
        if (me != null) {
            send(new IqNode("chatstate", new IqNodeValue[]{RequestBase.attribute("from", me), new IqNodeValue("to", chat)},
                    new IqNode(state, null, null, null)), null);
        }
    }

    /** Asks the server for the contact's presence; its answer goes to the presence store, then {@code then} runs. */
    public void subscribe(Jid2 jid, Runnable then) {
        // Unlike the other requests, this one passes its own listener, so the reply is stored
        // before then runs; then must not be null.
        send(new IqNode("presence", new IqNodeValue[]{new IqNodeValue("to", jid), RequestBase.attribute("type", "subscribe")}, null, null), new CollectionEditListener() {
            @Override
            public void onSuccess(String iqId, IqNode node) {
                PresenceStore.getInstance().onPresence(jid, node);
                then.run();
            }
        });
    }

    private static void send(IqNode stanza, CollectionEditListener listener) {
        MessageClient client = MessageClient.getInstance();
        // A null listener is replaced by an empty one, so sendIq always gets a listener.
        client.sendIq(0, client.newIqId(), stanza, listener == null ? new CollectionEditListener() {
        } : listener, TIMEOUT_MS);
    }
}
