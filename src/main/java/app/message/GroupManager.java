/*
 * createGroup builds a group-creation iq and sends it through the shared MessageClient. keepGroup
 * takes the server's answer, reads the created group's jid, subject and participants out of it and
 * stores them in GroupParticipantStore. Both methods use the singletons fetched when the manager
 * is built.
 */
package app.message;

import com.whatsapp.jid.UserJid;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's group manager, one per process: the component graph hands it to the classes that it
 * injects. It asks the server for new groups and keeps the groups the server made.
 */
public class GroupManager {
    public static final String XMLNS = "w:g2";
    public static volatile GroupManager instance;

    public final MessageClient messageClient = MessageClient.getInstance();
    public final GroupParticipantStore participantStore = GroupParticipantStore.getInstance();

    public static GroupManager getInstance() {
        if (instance == null) {
            synchronized (GroupManager.class) {
                if (instance == null) {
                    instance = new GroupManager();
                }
            }
        }
        return instance;
    }

    /** Asks the server to make a group of the members under the subject, created by the own account. */
    public void createGroup(String subject, List<UserJid> members, CollectionEditListener listener) {
        // Makes one participant node per member, each with only a jid attribute, in the list's
        // order. An empty list sends a create node with no participants.
        IqNode[] participants = new IqNode[members.size()];
        for (int i = 0; i < participants.length; i++) {
            participants[i] = new IqNode("participant", new IqNodeValue[]{new IqNodeValue("jid", members.get(i).getRawString(), null, (byte) 0)}, null, null);
        }
        // The same id serves as the iq's id attribute and as sendIq's id argument.
        String id = this.messageClient.newIqId();
        IqNodeValue[] iq = {new IqNodeValue("id", id, null, (byte) 0), new IqNodeValue("type", "set", null, (byte) 0),
                new IqNodeValue("xmlns", XMLNS, null, (byte) 0), new IqNodeValue("from", MeManager.getInstance().getJid().getRawString(), null, (byte) 0)};
        // The iq wraps a single create child, which holds the subject as an attribute and the
        // participant nodes as its children.
        IqNode create = new IqNode("create", new IqNodeValue[]{new IqNodeValue("subject", subject, null, (byte) 0)}, participants, null);
        this.messageClient.sendIq(0, id, new IqNode("iq", iq, create), listener, 32000L);
    }

    /** Keeps the group that the server's answer names, with its subject and participants, and returns its jid. */
    public ListKey keepGroup(IqNode answer) {
        IqNode group = answer.getChild("group");
        List<UserJid> members = new ArrayList<>();
        // Members come from the group node's participant children, each read from its jid
        // attribute.
        for (Object participant : group.getChildren("participant")) {
            members.add(new UserJid(((IqNode) participant).getAttribute("jid").value));
        }
        return this.participantStore.createGroup(group.getAttribute("jid").value, group.getAttribute("subject").value, members);
    }
}
