/*
 * Type-25 record built the same way from a group message: its group jid plus its recipients as a
 * jid list. The short form sets only the base fields.
 */
package app.message;

public class MessageRecord25 extends MessageBase {
    public MessageRecord25(final CrashLogs crashLogs, final ServerProps serverProps) {
        super(crashLogs, serverProps);
    }

    public MessageRecord25(final CrashLogs crashLogs, final ServerProps serverProps, final GroupJidMessage message, final boolean isRelay) {
        super(crashLogs, serverProps, isRelay);
        super.messageType = 25;
        this.jid = message.groupJid;
        this.recipients = UserJidListHelper.toJidList(message.recipients);
    }

}
