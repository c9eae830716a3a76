/*
 * Type-23 record that keeps both the participant jid and the chat jid from a single-jid message,
 * rather than setting jid.
 */
package app.message;

public class MessageRecord23 extends MessageBase {
    public MessageRecord23(final CrashLogs crashLogs, final ServerProps serverProps) {
        super(crashLogs, serverProps);
    }

    public MessageRecord23(final CrashLogs crashLogs, final ServerProps serverProps, final SingleJidMessage message, final boolean isRelay) {
        super(crashLogs, serverProps, isRelay);
        super.messageType = 23;
        this.participantJid = message.participantJid;
        this.chatJid = message.chatJid;
    }

}
