// Stand-in for the chat server, in process: it keeps what the app sets under each namespace
// ("xmlns") and answers a later get in that namespace from it; a get in a namespace that nothing
// serves or set is not found (404), but the payment service's merchant details, which answer empty
// until the account has them. A request with neither type gets no answer, so it ends in its
// timeout as it would with no connection. It pushes what it sends by itself (other users'
// messages) to the app's connection, once the app has one.
package app.message;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ChatServer {
    public static final ChatServer INSTANCE = new ChatServer();

    public final List<IqNode> received = new ArrayList<>();
    private final Map<String, IqNode[]> kept = new HashMap<>();
    private MessageClient connection;

    /** The app connects: what it has not acked yet comes first. */
    public synchronized void connect(MessageClient client) {
        this.connection = client;
        for (IqNode message : ChatMessagesServer.INSTANCE.unacked()) {
            client.push(message);
        }
    }

    /** Sends a stanza to the app, when it is connected. */
    public synchronized void push(IqNode stanza) {
        if (this.connection != null) {
            this.connection.push(stanza);
        }
    }

    /** Takes a request; the answer, or null when the server gives none. */
    public synchronized IqNode receive(IqNode request) {
        if ("message".equals(request.tag) || "receipt".equals(request.tag)) {
            return ChatMessagesServer.INSTANCE.receive(request);
        }
        if (PresenceServer.handles(request)) return PresenceServer.INSTANCE.receive(request);
        if (AbPropsServer.handles(request)) return AbPropsServer.INSTANCE.receive(request);
        this.received.add(request);
        if (ContactSyncServer.handles(request)) return ContactSyncServer.INSTANCE.receive(request);
        if (GroupServer.handles(request)) return GroupServer.INSTANCE.receive(request);
        if (DirectoryServer.handles(request)) {
            return DirectoryServer.INSTANCE.receive(request);
        }
        if (BizProfileServer.handles(request)) {
            return BizProfileServer.INSTANCE.receive(request);
        }
        if (ReportServer.handles(request)) return ReportServer.INSTANCE.receive(request);
        IqNode media = MediaServer.INSTANCE.receive(request);
        if (media != null) {
            return media;
        }
        IqNodeValue space0 = request.getAttribute("xmlns");
        if (space0 != null && "registration".equals(space0.value)) return RegistrationServer.INSTANCE.receive(request);
        if (space0 != null && ProductService.XMLNS.equals(space0.value)) {
            return CatalogServer.INSTANCE.receive(request);
        }
        if (space0 != null && RequestBase.XMLNS.equals(space0.value)) return AccountsServer.instance.receive(request);
        IqNodeValue type = request.getAttribute("type");
        if (type == null) {
            return null;
        }
        IqNodeValue xmlns = request.getAttribute("xmlns");
        String space = xmlns == null ? "" : xmlns.value;
        IqNodeValue id = request.getAttribute("id");
        IqNodeValue[] result = {new IqNodeValue("id", id == null ? "" : id.value, null, (byte) 0),
                new IqNodeValue("type", "result", null, (byte) 0)};
        if ("set".equals(type.value)) {
            this.kept.put(space, request.children);
            return new IqNode("iq", result, null, null);
        }
        if ("get".equals(type.value) && !this.kept.containsKey(space) && !MerchantDetailsFetcher.XMLNS.equals(space)) {
            result[1] = new IqNodeValue("type", "error", null, (byte) 0);
            return new IqNode("iq", result, new IqNode("error", new IqNodeValue[]{new IqNodeValue("code", "404", null, (byte) 0)}, null, null));
        }
        if ("get".equals(type.value)) {
            return new IqNode("iq", result, this.kept.get(space), null);
        }
        return null;
    }
}
