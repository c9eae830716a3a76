/*
 * Turns a missed-call record into a type-16 MessageBase. It takes the id, jid and remote name from
 * the record's key and maps the raw call type through toCallType.
 */
package app.message;

public class MissedCallMessage extends MessageBase {
	public final CallType callType;
	public MissedCallMessage(
			CrashLogs crashLogs,
			Preferences pr,
			final MissedCallData rowMessage,
			boolean isRelay) {
		super(crashLogs, pr, isRelay);
		{
			type = 16;
		}
		MessageKey kk = rowMessage.key;
		messageId = kk.id;
		jid = kk.jid;
		// Converts milliseconds to whole seconds by truncating, so 1999 ms becomes 1 s.
		timestampSeconds = rowMessage.timestampMs / 1000L;
		remoteName = kk.remoteName;
		callType = toCallType(rowMessage.getCallType());
	}
	/**
	 * Maps 0 to voice, 1 to video, 2 to group voice and 3 to group video. Any other value throws
	 * IllegalArgumentException, which also aborts the constructor that calls this.
	 */
	public static CallType toCallType(final int rawCallType) {
		switch (rawCallType) {
			case 0: return CallType.CALL_MISSED_VOICE;
			case 1: return CallType.CALL_MISSED_VIDEO;
			case 2: return CallType.CALL_MISSED_GROUP_VOICE;
			case 3: return CallType.CALL_MISSED_GROUP_VIDEO;
			default:
				final StringBuilder builder = new StringBuilder();
				builder.append("unexpected missed call type ");
				builder.append(rawCallType);
				throw new IllegalArgumentException(builder.toString());
		}
	}
}
