/*
 * Type-18 record holding only the jid of a system message. The short constructor sets neither the
 * type nor the jid.
 */
package app.message;

public class MessageRecord18 extends MessageBase {
    public MessageRecord18(final CrashLogs crashLogs, final ServerProps serverProps) {
        super(crashLogs, serverProps);
    }

    public MessageRecord18(final CrashLogs crashLogs, final ServerProps serverProps, final SystemMessage message, final boolean isRelay) {
        super(crashLogs, serverProps, isRelay);
        super.messageType = 18;
        this.jid = message.getJid();
    }

}
