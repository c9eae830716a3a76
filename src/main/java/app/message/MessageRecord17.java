/*
 * Type-17 record that holds a profile manager, a group jid and that group's recipients converted
 * to a jid list. Both constructors set the type, so even the short form reports 17.
 */
package app.message;

public class MessageRecord17 extends MessageBase {
    public final ProfileManager meManager;

    public MessageRecord17(final CrashLogs crashLogs, final ServerProps serverProps, final ProfileManager meManager) {
        super(crashLogs, serverProps, false);
        this.meManager = meManager;
        super.messageType = 17;
    }

    public MessageRecord17(final CrashLogs crashLogs, final ServerProps serverProps, final ProfileManager meManager, final GroupJidMessage message, final boolean isRelay) {
        super(crashLogs, serverProps, isRelay);
        this.meManager = meManager;
        super.messageType = 17;
        this.jid = message.groupJid;
        this.recipients = UserJidListHelper.toJidList(message.recipients);
    }
}
