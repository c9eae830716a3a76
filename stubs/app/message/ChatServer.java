// Stand-in for the chat server, in process: it keeps every request that the app sends and answers
// none of them, so each request ends in its timeout as it would with no connection.
package app.message;

import java.util.ArrayList;
import java.util.List;

public final class ChatServer {
    public static final ChatServer INSTANCE = new ChatServer();

    public final List<IqNode> received = new ArrayList<>();

    /** Takes a request; the answer, or null when the server gives none. */
    public synchronized IqNode receive(IqNode request) {
        this.received.add(request);
        return null;
    }
}
