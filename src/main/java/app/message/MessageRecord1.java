/*
 * Builds a type-1 record from a system message, copying its text and converting its jid with
 * UserJid.of. The two-argument form passes a false relay flag and sets no type.
 */
package app.message;

import com.whatsapp.jid.UserJid;

public class MessageRecord1 extends MessageBase {

    public MessageRecord1(final CrashLogs crashLogs, final ServerProps serverProps) {
        super(crashLogs, serverProps, false);
    }

    public MessageRecord1(final CrashLogs crashLogs, final ServerProps serverProps, final SystemMessage message, final boolean isRelay) {
        super(crashLogs, serverProps, isRelay);
        super.messageType = 1;
        this.text = message.getText();
        this.jid = UserJid.of(message.getJid());
    }

}
