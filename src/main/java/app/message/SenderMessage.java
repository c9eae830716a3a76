/*
 * Sets messageType 14 and takes the jid from the message's sender, or from its key jid when the
 * sender is null.
 */
package app.message;

public class SenderMessage extends MessageBase {
	public SenderMessage(CrashLogs crashLogs, Preferences serverProps)
	{
		super(crashLogs, serverProps);
	}
	public SenderMessage(CrashLogs crashLogs, Preferences pr, SystemMessage message, boolean isRelay)
	{
		super(crashLogs, pr, isRelay);
		{
			messageType = 14;
		}
		final Jid2 senderJid = message.getSenderJid();
		jid = (senderJid != null) ? senderJid : message.key.jid;
	}
}
