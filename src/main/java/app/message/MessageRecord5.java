/*
 * Type-5 record with a group jid and its recipient list. Both constructors set the type, so a
 * record from the short form also reports 5.
 */
package app.message;

public class MessageRecord5 extends MessageBase {
    public MessageRecord5(final CrashLogs crashLogs, final ServerProps serverProps) {
        super(crashLogs, serverProps);
        super.messageType = 5;
    }

    public MessageRecord5(final CrashLogs crashLogs, final ServerProps serverProps, final GroupJidMessage message, final boolean isRelay) {
        super(crashLogs, serverProps, isRelay);
        super.messageType = 5;
        this.jid = message.groupJid;
        this.recipients = UserJidListHelper.toJidList(message.recipients);
    }

}
