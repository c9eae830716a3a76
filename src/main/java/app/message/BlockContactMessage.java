/*
 * Wraps a contact's blocked flag in a MessageBase. The short constructor leaves blocked false, and
 * the relay constructor copies it from the data.
 */
package app.message;

public class BlockContactMessage extends MessageBase {
	public final boolean blocked;
	public BlockContactMessage(CrashLogs crashLogs, Preferences serverProps)
	{
		super(crashLogs, serverProps);
		blocked = false;
	}
	public BlockContactMessage(CrashLogs crashLogs, Preferences serverProps, BlockContactMessageData msg, boolean isRelay) {
		super(crashLogs, serverProps, isRelay);
		blocked = msg.blocked;
	}
}
