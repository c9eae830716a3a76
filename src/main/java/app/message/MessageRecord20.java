/*
 * Type-20 record naming an author jid and a restricted flag. The flag is final, so it is fixed at
 * construction and is false in the short form.
 */
package app.message;

import com.whatsapp.jid.UserJid;

public class MessageRecord20 extends MessageBase {
    public final boolean restricted;
    public MessageRecord20(final CrashLogs crashLogs, final ServerProps serverProps) {
        super(crashLogs, serverProps);
        restricted = false;
    }

    public MessageRecord20(final CrashLogs crashLogs, final ServerProps serverProps, final UserJid author, final boolean isRelay, final boolean restricted) {
        super(crashLogs, serverProps, isRelay);
        super.messageType = 20;
        this.jid = author;
        this.restricted = restricted;
    }
}
