// Stand-in for the chat server's contact sync service, in process (namespace "usync"): a get
// names the address book's numbers, one "user" child with its jid each; the answer names those of
// them that use the app: the numbers that registered through RegistrationServer, and the users
// that a test's own call adds to `users` as the server's other users. No number is a user before.
package app.message;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class ContactSyncServer {
    public static final ContactSyncServer INSTANCE = new ContactSyncServer();

    /** The jids of the server's users that did not register from this device's flows. */
    public final Set<String> users = new HashSet<>();

    public static boolean handles(IqNode request) {
        IqNodeValue xmlns = request.getAttribute("xmlns");
        return xmlns != null && ContactSync.XMLNS.equals(xmlns.value);
    }

    public synchronized IqNode receive(IqNode request) {
        IqNodeValue id = request.getAttribute("id");
        IqNodeValue type = request.getAttribute("type");
        IqNodeValue[] result = {new IqNodeValue("id", id == null ? "" : id.value, null, (byte) 0),
                new IqNodeValue("type", type != null && "get".equals(type.value) ? "result" : "error", null, (byte) 0)};
        if (!"result".equals(result[1].value)) {
            return new IqNode("iq", result, new IqNode("error", new IqNodeValue[]{new IqNodeValue("code", "400", null, (byte) 0)}, null, null));
        }
        List<IqNode> found = new ArrayList<>();
        for (Object user : request.getChildren("user")) {
            IqNodeValue jid = ((IqNode) user).getAttribute("jid");
            if (jid != null && (this.users.contains(jid.value) || RegistrationServer.INSTANCE.isRegistered(jid.value.replace("@s.whatsapp.net", "")))) {
                found.add(new IqNode("user", new IqNodeValue[]{jid}, null, null));
            }
        }
        return new IqNode("iq", result, found.toArray(new IqNode[0]), null);
    }
}
