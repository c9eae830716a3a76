// Stand-in for the chat server's message delivery, in process: it keeps each message the app sends
// under its chat (the "to" attribute) and acknowledges it with the server's time; a message id
// sent before is refused as a conflict, one to a jid with no user part as a bad request.
package app.message;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ChatMessagesServer {
    public static final ChatMessagesServer INSTANCE = new ChatMessagesServer();

    private final Map<String, List<IqNode>> chats = new HashMap<>();
    private final Set<String> ids = new HashSet<>();

    /** The messages kept for the chat, in the order they came. */
    public synchronized List<IqNode> messages(String chatJid) {
        List<IqNode> kept = chats.get(chatJid);
        return kept == null ? new ArrayList<>() : new ArrayList<>(kept);
    }

    /** Takes a message stanza; answers its ack, or an error for a jid with no user part or an id already taken. */
    public synchronized IqNode receive(IqNode message) {
        String id = message.getAttribute("id").value;
        String to = message.getAttribute("to").value;
        if (to.startsWith("@")) {
            return error(id, "400");
        }
        if (!ids.add(id)) {
            return error(id, "409");
        }
        chats.computeIfAbsent(to, chat -> new ArrayList<>()).add(message);
        return new IqNode("ack", new IqNodeValue[]{new IqNodeValue("id", id, null, (byte) 0), new IqNodeValue("class", "message", null, (byte) 0),
                new IqNodeValue("t", String.valueOf(System.currentTimeMillis() / 1000L), null, (byte) 0)}, null, null);
    }

    private static IqNode error(String id, String code) {
        return new IqNode("ack", new IqNodeValue[]{new IqNodeValue("id", id, null, (byte) 0),
                new IqNodeValue("type", "error", null, (byte) 0)}, new IqNode("error", new IqNodeValue[]{new IqNodeValue("code", code, null, (byte) 0)}, null, null));
    }
}
