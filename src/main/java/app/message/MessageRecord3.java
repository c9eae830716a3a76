/*
 * Record whose type is 12 when the message key's remote jid is a group and 3 otherwise. It stores
 * the message jid and, depending on the source message's own type, a recipient list.
 */
package app.message;

import java.util.Collections;

public class MessageRecord3 extends MessageBase {
    public final ProfileManager meManager;

    public MessageRecord3(final CrashLogs crashLogs, final ServerProps serverProps, final ProfileManager meManager) {
        super(crashLogs, serverProps);
        this.meManager = meManager;
    }

    public MessageRecord3(final CrashLogs crashLogs, final ServerProps serverProps, final ProfileManager meManager, final SystemMessage message, final boolean isRelay) {
        super(crashLogs, serverProps, isRelay);
        this.meManager = meManager;
        super.messageType = UserJidListHelper.isGroupJid(message.key.remoteJid) ? 12 : 3;
        this.jid = message.getJid();
		// Source type 4 makes the jid itself the only recipient. Type 12 copies the message's
		// recipients only when they are non-null, so a null list leaves recipients unset here. Any
		// other type sets no recipients.
		switch (message.messageType) {
			case 4: {
				this.recipients = UserJidListHelper.toJidList(Collections.singleton(this.jid));
				break;
			}
			case 12: {
				if (message.getRecipients() != null) {
					this.recipients = UserJidListHelper.toJidList(message.getRecipients());
				}
				break;
			}
			default: break;
		}
    }

}
