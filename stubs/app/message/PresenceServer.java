// Stand-in for the chat server's presence service, in process: each account's presence stanza
// ("available", or "unavailable" with its last-seen time) sets that jid's state; a subscribe to a
// jid answers its state as it stands (a jid that never sent one: unavailable, no last seen). A
// chat state ("composing", "paused") is kept for its sender and chat. A stanza without its "from"
// or "to", or of another type, is an error (400).
package app.message;

import java.util.HashMap;
import java.util.Map;

public final class PresenceServer {
    public static final PresenceServer INSTANCE = new PresenceServer();

    /** The last-seen time (seconds) of each jid that sent a presence; "" while it is available. */
    private final Map<String, String> lastSeen = new HashMap<>();
    private final Map<String, String> chatStates = new HashMap<>();

    public static boolean handles(IqNode request) {
        return "presence".equals(request.tag) || "chatstate".equals(request.tag);
    }

    /** The chat state that the jid last sent in the chat, or null. */
    public synchronized String chatState(String from, String chat) {
        return chatStates.get(from + " " + chat);
    }

    public synchronized IqNode receive(IqNode request) {
        IqNodeValue from = request.getAttribute("from");
        IqNodeValue to = request.getAttribute("to");
        IqNodeValue type = request.getAttribute("type");
        if ("chatstate".equals(request.tag) && from != null && to != null && request.children != null) {
            chatStates.put(from.value + " " + to.value, request.children[0].tag);
            return ack(request);
        }
        String kind = type == null ? "available" : type.value;
        if ("subscribe".equals(kind) && to != null) {
            String last = lastSeen.get(to.value);
            IqNodeValue state = new IqNodeValue("type", "".equals(last) ? "available" : "unavailable", null, (byte) 0);
            IqNodeValue[] attributes = last == null || last.isEmpty() ? new IqNodeValue[]{new IqNodeValue("from", to.value, null, (byte) 0), state}
                    : new IqNodeValue[]{new IqNodeValue("from", to.value, null, (byte) 0), state, new IqNodeValue("last", last, null, (byte) 0)};
            return new IqNode("presence", attributes, null, null);
        }
        IqNodeValue last = request.getAttribute("last");
        if (from != null && ("available".equals(kind) || "unavailable".equals(kind) && last != null)) {
            lastSeen.put(from.value, "available".equals(kind) ? "" : last.value);
            return ack(request);
        }
        IqNode error = new IqNode("error", new IqNodeValue[]{new IqNodeValue("code", "400", null, (byte) 0)}, null, null);
        return new IqNode("ack", new IqNodeValue[]{new IqNodeValue("type", "error", null, (byte) 0)}, error);
    }

    private static IqNode ack(IqNode request) {
        return new IqNode("ack", new IqNodeValue[]{new IqNodeValue("class", request.tag, null, (byte) 0)}, null, null);
    }
}
