/*
 * Record whose contents depend on the source message type. Type 7 yields one recipient built from
 * the message jid and sets no jid. Type 14 copies the jid and the group's recipients. Other types
 * set neither.
 */
package app.message;

import java.util.ArrayList;

public class MessageRecord7 extends MessageBase {

    public MessageRecord7(final CrashLogs crashLogs, final ServerProps serverProps) {
        super(crashLogs, serverProps, false);
    }

    public MessageRecord7(final CrashLogs crashLogs, final ServerProps serverProps, final SystemMessage message, final boolean isRelay) {
        super(crashLogs, serverProps, isRelay);
		switch (message.messageType) {
			case 7: {
				this.recipients = new ArrayList<>(1);
				this.recipients.add(UserJidListHelper.toJid(message.getJid()));
				break;
			}
			case 14: {
				// The cast throws for a type-14 message that is not a GroupJidMessage.
				final GroupJidMessage messageSystemGroup = (GroupJidMessage) message;
				this.jid = message.getJid();
				this.recipients = UserJidListHelper.toJidList(messageSystemGroup.recipients);
				break;
			}
			default: break;
		}
    }

}
