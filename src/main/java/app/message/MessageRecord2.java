/*
 * Type-2 record holding only the jid of a system message, with the relay flag passed through to
 * the base class.
 */
package app.message;

public class MessageRecord2 extends MessageBase {
    public MessageRecord2(final CrashLogs crashLogs, final ServerProps serverProps) {
        super(crashLogs, serverProps);
    }

    public MessageRecord2(final CrashLogs crashLogs, final ServerProps serverProps, final SystemMessage message, final boolean isRelay) {
        super(crashLogs, serverProps, isRelay);
        super.messageType = 2;
        this.jid = message.getJid();
    }

}
