/*
 * Type-10 record that carries a title and a subtitle alongside the jid of a system message.
 */
package app.message;

public class MessageRecord10 extends MessageBase {
    public String title;
    public String subtitle;

    public MessageRecord10(final CrashLogs crashLogs, final ServerProps serverProps) {
        super(crashLogs, serverProps);
    }

    public MessageRecord10(final CrashLogs crashLogs, final ServerProps serverProps, final SystemMessage messageSystem, final boolean isRelay) {
        super(crashLogs, serverProps, isRelay);
        // The cast throws ClassCastException unless the message is a TitleSubtitleMessage, so
        // callers must pass that subtype.
        TitleSubtitleMessage messageSystemEx = (TitleSubtitleMessage) messageSystem;
        super.messageType = 10;
        this.jid = messageSystem.getJid();
        this.title = messageSystemEx.getTitle();
        this.subtitle = messageSystemEx.subtitle;
    }
}
