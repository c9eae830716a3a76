/*
 * Builds type-7 MessageBase entries. The recipients list holds either the one sender of a
 * SystemMessage or every participant of a group.
 */
package app.message;

import java.util.ArrayList;

public class GroupRecipientsMessage extends MessageBase {
	public GroupRecipientsMessage(CrashLogs crashLogs, Preferences serverProps)
	{
		super(crashLogs, serverProps);
	}
	{
		type = 7;
	}
	public GroupRecipientsMessage(CrashLogs crashLogs, Preferences pr, SystemMessage m, boolean isRelay)
	{
		super(crashLogs, pr, isRelay);
		{
			type = 7;
		}
		recipients = new ArrayList<String>(1);
		recipients.add(m.getSenderJid().getRawString());
	}
	public GroupRecipientsMessage(CrashLogs crashLogs, Preferences pr, GroupJidMessage m, boolean isRelay)
	{
		super(crashLogs, pr, isRelay);
		{
			type = 7;
		}
		jid = m.groupJid;
		recipients = GeneralUtils.toStringList(m.participants);
	}
}
