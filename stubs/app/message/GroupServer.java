// Stand-in for the chat server's group service, in process (namespace "w:g2"): a set with a
// "create" child makes a group under a new jid and keeps its subject, its creator (the request's
// "from") and its participants, then answers the group as kept. A group with no participants, or
// a request of another kind, is an error (406, 400).
package app.message;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class GroupServer {
    public static final GroupServer INSTANCE = new GroupServer();

    /** Each group's subject, creator and participants, by the group's jid. */
    public final Map<String, List<String>> groups = new LinkedHashMap<>();

    public static boolean handles(IqNode request) {
        IqNodeValue xmlns = request.getAttribute("xmlns");
        return xmlns != null && GroupManager.XMLNS.equals(xmlns.value);
    }

    public synchronized IqNode receive(IqNode request) {
        IqNodeValue id = request.getAttribute("id");
        IqNodeValue from = request.getAttribute("from");
        IqNodeValue type = request.getAttribute("type");
        IqNode create = request.getChild("create");
        IqNodeValue subject = create == null ? null : create.getAttribute("subject");
        if (type == null || !"set".equals(type.value) || create == null || subject == null || from == null) {
            return error(id, "400");
        }
        List<String> group = new ArrayList<>();
        group.add(subject.value);
        group.add(from.value);
        List<IqNode> participants = new ArrayList<>();
        for (Object participant : create.getChildren("participant")) {
            IqNodeValue jid = ((IqNode) participant).getAttribute("jid");
            if (jid != null) {
                group.add(jid.value);
                participants.add(new IqNode("participant", new IqNodeValue[]{jid}, null, null));
            }
        }
        if (participants.isEmpty()) {
            return error(id, "406");
        }
        String jid = from.value.replace("@s.whatsapp.net", "") + "-" + (this.groups.size() + 1) + "@g.us";
        this.groups.put(jid, group);
        IqNodeValue[] attributes = {new IqNodeValue("jid", jid, null, (byte) 0), subject, new IqNodeValue("creator", from.value, null, (byte) 0)};
        IqNodeValue[] result = {new IqNodeValue("id", id == null ? "" : id.value, null, (byte) 0), new IqNodeValue("type", "result", null, (byte) 0)};
        return new IqNode("iq", result, new IqNode("group", attributes, participants.toArray(new IqNode[0]), null));
    }

    private static IqNode error(IqNodeValue id, String code) {
        IqNodeValue[] attributes = {new IqNodeValue("id", id == null ? "" : id.value, null, (byte) 0), new IqNodeValue("type", "error", null, (byte) 0)};
        return new IqNode("iq", attributes, new IqNode("error", new IqNodeValue[]{new IqNodeValue("code", code, null, (byte) 0)}, null, null));
    }
}
