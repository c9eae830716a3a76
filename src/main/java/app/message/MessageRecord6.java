/*
 * Type-6 record with a group jid and its recipient list. Both constructors set the type, so a
 * record from the short form also reports 6.
 */
package app.message;

public class MessageRecord6 extends MessageBase {
    public MessageRecord6(final CrashLogs crashLogs, final ServerProps serverProps) {
        super(crashLogs, serverProps);
        super.messageType = 6;
    }

    public MessageRecord6(final CrashLogs crashLogs, final ServerProps serverProps, final GroupJidMessage message, final boolean isRelay) {
        super(crashLogs, serverProps, isRelay);
        super.messageType = 6;
        this.jid = message.groupJid;
        this.recipients = UserJidListHelper.toJidList(message.recipients);
    }

}
