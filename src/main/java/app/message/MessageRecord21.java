/*
 * Type-21 record naming an author jid and an announceOnly flag. The flag is final, so it is fixed
 * at construction and is false in the short form.
 */
package app.message;

import com.whatsapp.jid.UserJid;

public class MessageRecord21 extends MessageBase {
    public final boolean announceOnly;

    public MessageRecord21(final CrashLogs crashLogs, final ServerProps serverProps) {
        super(crashLogs, serverProps);
        announceOnly = false;
    }

    public MessageRecord21(final CrashLogs crashLogs, final ServerProps serverProps, final UserJid author, final boolean isRelay, final boolean announceOnly) {
        super(crashLogs, serverProps, isRelay);
        super.messageType = 21;
        this.jid = author;
        this.announceOnly = announceOnly;
    }
}
