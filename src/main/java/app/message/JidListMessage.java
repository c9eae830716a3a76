/*
 * Turns a group's participants into raw jid strings in a type-11 MessageBase, along with the group
 * jid, group info and recipient count. The second constructor stores only one user jid in
 * member_of_party.
 */
package app.message;

import com.whatsapp.jid.Jid;
import com.whatsapp.jid.UserJid;

import java.util.ArrayList;

public class JidListMessage extends MessageBase {
	public UserJid member_of_party;
	public JidListMessage(CrashLogs crashLogs, Preferences serverProps, GroupJidMessage msg, boolean isRelay)
	{
		super(crashLogs, serverProps, isRelay);
		{
			type = 11;
		}
		recipientCount = msg.participants.size();
		jid = msg.groupJid;
		groupInfo = msg.getGroupInfo();
		recipients = new ArrayList<String>(msg.participants.size());
		for (Jid j:msg.participants)
		{
			// A null participant becomes an empty string, so recipients keeps the same size and
			// order as participants.
			recipients.add(j != null ? j.getRawString() : "");
		}
	}
	public JidListMessage(CrashLogs crashLogs, Preferences serverProps, UserJid fillJid) {
		super(crashLogs, serverProps);
		this.member_of_party = fillJid;
	}
}
