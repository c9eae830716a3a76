/*
 * Sets messageType 9 and copies the single message's jid. recipients is a one-entry list holding
 * the recipient jid as a raw string.
 */
package app.message;

import java.util.ArrayList;

public class SingleRecipientMessage extends MessageBase {
	public SingleRecipientMessage(CrashLogs crashLogs, Preferences serverProps)
	{
		super(crashLogs, serverProps);
	}
	public SingleRecipientMessage(CrashLogs crashLogs, Preferences pr, SingleJidMessage single, boolean isRelay)
	{
		super(crashLogs, pr, isRelay);
		{
			messageType = 9;
		}
		jid = single.jid;
		recipients = new ArrayList<String>(1);
		recipients.add(GeneralUtils.jidToRawString(single.recipientJid));
	}
}
