/*
 * Type-19 group record that stores the group jid and takes the group name from the message text.
 * The short form leaves groupName null.
 */
package app.message;

public class MessageRecord19 extends MessageBase {
    public String groupName;
    public MessageRecord19(final CrashLogs crashLogs, final ServerProps serverProps) {
        super(crashLogs, serverProps);
        groupName = null;
    }

    public MessageRecord19(final CrashLogs crashLogs, final ServerProps serverProps, final GroupJidMessage messageSystemGroup, final boolean isRelay) {
        super(crashLogs, serverProps, isRelay);
        super.messageType = 19;
        this.jid = messageSystemGroup.groupJid;
        this.groupName = messageSystemGroup.getText();
    }
}
