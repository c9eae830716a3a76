// Stand-in for the chat server's message delivery, in process: it keeps each message the app sends
// under its chat (the "to" attribute) and acknowledges it with the server's time; a message id
// sent before is refused as a conflict, one to a jid with no user part as a bad request, one to a
// group that the group service never made as not found. A message
// that another user sends (a test's deliver call) is kept until the app acks it with its receipt,
// and pushed to the app while it is connected; a read receipt marks each of its messages read, and
// is refused when one of them was never delivered to the app from that chat.
package app.message;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ChatMessagesServer {
    public static final ChatMessagesServer INSTANCE = new ChatMessagesServer();

    private final Map<String, List<IqNode>> chats = new HashMap<>();
    private final Set<String> ids = new HashSet<>();
    private final Map<String, IqNode> unacked = new LinkedHashMap<>();
    private final Map<String, IqNode> deliveredById = new HashMap<>();
    private final Set<String> read = new HashSet<>();
    private int delivered;

    /** The chats that the app's messages went to. */
    public synchronized Set<String> chats() {
        return new HashSet<>(chats.keySet());
    }

    /** The messages kept for the chat, in the order they came. */
    public synchronized List<IqNode> messages(String chatJid) {
        List<IqNode> kept = chats.get(chatJid);
        return kept == null ? new ArrayList<>() : new ArrayList<>(kept);
    }

    /** Takes a message stanza; answers its ack, or an error for a jid with no user part or an id already taken. */
    public synchronized IqNode receive(IqNode message) {
        String id = message.getAttribute("id").value;
        if ("receipt".equals(message.tag) && message.getAttribute("type") != null) {
            return read(id, message);
        }
        if ("receipt".equals(message.tag)) {
            return unacked.remove(id) != null ? receiptAck(id) : error(id, "404");
        }
        String to = message.getAttribute("to").value;
        if (to.startsWith("@")) {
            return error(id, "400");
        }
        if (to.endsWith("@g.us") && !GroupServer.INSTANCE.groups.containsKey(to)) {
            return error(id, "404");
        }
        if (!ids.add(id)) {
            return error(id, "409");
        }
        chats.computeIfAbsent(to, chat -> new ArrayList<>()).add(message);
        return new IqNode("ack", new IqNodeValue[]{new IqNodeValue("id", id, null, (byte) 0), new IqNodeValue("class", "message", null, (byte) 0),
                new IqNodeValue("t", String.valueOf(System.currentTimeMillis() / 1000L), null, (byte) 0)}, null, null);
    }

    /**
     * The user of the jid sends the app a message, its end-to-end message's wire form (a media
     * message's with its media type, which its proto node carries; null for others): kept until
     * the app acks it, and pushed over the app's connection; returns its id.
     */
    public String deliver(String from, String mediaType, byte[] e2e) {
        IqNode message;
        String id;
        synchronized (this) {
            id = "in" + System.currentTimeMillis() + "." + delivered++;
            message = new IqNode("message", new IqNodeValue[]{new IqNodeValue("id", id, null, (byte) 0), new IqNodeValue("from", from, null, (byte) 0),
                    new IqNodeValue("type", mediaType == null ? "text" : "media", null, (byte) 0), new IqNodeValue("t", String.valueOf(System.currentTimeMillis() / 1000L), null, (byte) 0)},
                    new IqNode[]{new IqNode("proto", mediaType == null ? null : new IqNodeValue[]{new IqNodeValue("mediatype", mediaType, null, (byte) 0)}, null, e2e)}, null);
            unacked.put(id, message);
            deliveredById.put(id, message);
        }
        ChatServer.INSTANCE.push(message);
        return id;
    }

    /** The messages that other users sent and the app has not acked yet, in the order they came. */
    public synchronized List<IqNode> unacked() {
        return new ArrayList<>(unacked.values());
    }

    /** Marks read each message that the receipt lists, when all were delivered from its chat. */
    private IqNode read(String id, IqNode receipt) {
        String chat = receipt.getAttribute("to").value;
        List<String> ids = new ArrayList<>();
        for (Object item : receipt.getChild("list").getChildren("item")) {
            ids.add(((IqNode) item).getAttribute("id").value);
        }
        for (String each : ids) {
            IqNode message = deliveredById.get(each);
            if (message == null || !chat.equals(message.getAttribute("from").value)) {
                return error(id, "404");
            }
        }
        read.addAll(ids);
        return receiptAck(id);
    }

    private static IqNode receiptAck(String id) {
        return new IqNode("ack", new IqNodeValue[]{new IqNodeValue("id", id, null, (byte) 0), new IqNodeValue("class", "receipt", null, (byte) 0)}, null, null);
    }

    /** Whether the app sent a read receipt for the delivered message. */
    public synchronized boolean isRead(String id) {
        return read.contains(id);
    }

    private static IqNode error(String id, String code) {
        return new IqNode("ack", new IqNodeValue[]{new IqNodeValue("id", id, null, (byte) 0),
                new IqNodeValue("type", "error", null, (byte) 0)}, new IqNode("error", new IqNodeValue[]{new IqNodeValue("code", code, null, (byte) 0)}, null, null));
    }
}
