/*
 * Type-8 record for a profile photo change. The message id goes into text, the group jid into jid,
 * and the change object is kept by reference. The short form stores null.
 */
package app.message;

import com.whatsapp.data.ProfilePhotoChange;

public class MessageRecord8 extends MessageBase {
    public final ProfilePhotoChange profilePhotoChange;
    public MessageRecord8(final CrashLogs crashLogs, final ServerProps serverProps) {
        super(crashLogs, serverProps);
        profilePhotoChange = null;
    }

    public MessageRecord8(final CrashLogs crashLogs, final ServerProps serverProps, final ProfilePhotoMessage message, final boolean isRelay) {
        super(crashLogs, serverProps, isRelay);
        super.messageType = 8;
        this.text = message.getId();
        this.jid = message.groupJid;
        this.profilePhotoChange = message.profilePhotoChange;
    }
}
