/*
 * Serves as the base for chat messages and system records, with all state in public fields that
 * callers set directly. Constructors either set the key, timestamp and media type, or copy text
 * from another message under a new key, optionally with its flags and mentions. Subclasses
 * override addToProto, copyForForward and cloneWithKey; the base versions add nothing or throw
 * UnsupportedOperationException. Flags form a bit set read with hasFlag.
 */
package app.message;

import com.whatsapp.jid.Jid;

import java.util.List;

/**
 * A message of a chat. A chat message has a key, a time stamp and a media type; a system record
 * (a group change, a missed call, ...) made from a system message has its type, text, jid and
 * recipients, and whether it came through a relay.
 */
public class MessageBase {
    public boolean isRelay;
    public int messageType;
    /** The system message type (7, 11, 15, 16, 28, 29, 30) that the record stands for. */
    public int type;
    public String groupInfo;
    /**
     * Final and built once per message, so getMediaData always returns the same object.
     */
    public final MediaData mediaData = new MediaData();
    public String text;
    public Jid jid;
    public List<String> recipients;
    public Jid participantJid;
    public Jid chatJid;
    public MessageKey key;
    /** The message's row id in the messages table. */
    public long rowId;
    public long timestamp;
    public byte mediaType;
    public String messageId;
    public String remoteName;
    public long timestampSeconds;
    public int recipientCount;
    public int flags;
    public List mentions;
    /** The payment the message carries, or null. */
    public PaymentInfo paymentInfo;
    /** The media of the message's link preview as the server keeps it (flag 2048), or null. */
    public PreviewContent previewContent;
    /** The ad the message was started from (flag 1024), or null. */
    public ExternalAdContentInfo externalAdContent;
    /**
     * Private and final, so addButton only changes the block inside this container, never the
     * container itself.
     */
    private final ButtonContainer buttonContainer = new ButtonContainer();

    public MessageBase(CrashLogs crashLogs, ServerProps serverProps) {
        this(crashLogs, serverProps, false);
    }

    public MessageBase(CrashLogs crashLogs, ServerProps serverProps, boolean isRelay) {
        // Only isRelay is set here; key, timestamp and the other fields keep their defaults of
        // null or zero.
        this.isRelay = isRelay;
    }

    public MessageBase(CrashLogs crashLogs, Preferences preferences) {
        this(crashLogs, preferences, false);
    }

    public MessageBase(CrashLogs crashLogs, Preferences preferences, boolean isRelay) {
        this.isRelay = isRelay;
    }

    public MessageBase(MessageKey key, long timestamp, byte mediaType) {
        this.key = key;
        this.timestamp = timestamp;
        this.mediaType = mediaType;
    }

    /** A copy of original under a new key and time; with copyMetadata it keeps its flags and mentions. */
    public MessageBase(MessageBase original, MessageKey key, long timestamp, boolean copyMetadata) {
        this(original, key, timestamp, copyMetadata, original.mediaType);
    }

    public MessageBase(MessageBase original, MessageKey key, long timestamp, boolean copyMetadata, byte mediaType) {
        // mediaType comes from the argument, which the four-argument form fills with the
        // original's value.
        this(key, timestamp, mediaType);
        this.text = original.text;
        if (copyMetadata) {
            this.flags = original.flags;
            // The mentions list is shared by reference with the original, so changing one changes
            // the other. Without copyMetadata, flags stay 0 and mentions stay null.
            this.mentions = original.mentions;
        }
    }

    /** The copy that forwarding sends under a new key; messages that can be forwarded override it. */
    public MessageBase copyForForward(MessageKey key, long timestamp) {
        throw new UnsupportedOperationException();
    }

    public MessageBase cloneWithKey(MessageKey key) {
        throw new UnsupportedOperationException();
    }

    /** Puts the message's content into an end-to-end message; a message without content adds nothing. */
    public void addToProto(BuildE2EMessageParams params) {
    }

    /** Puts the payment into the end-to-end message: its note as the message's text. */
    public void addPaymentToProto(PaymentInfo paymentInfo, BuildE2EMessageParams params) {
        DrawableUtils.collectParams(paymentInfo, params);
    }

    public ButtonContainer getButtonContainer() {
        return buttonContainer;
    }

    /** Gives the message its button block. */
    public void addButton(ButtonInfo buttonInfo) {
        buttonContainer.buttonInfo = buttonInfo;
    }

    public MediaData getMediaData() {
        return mediaData;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setMentions(List mentions) {
        this.mentions = mentions;
    }

    public void addMessageFlag(int flag) {
        // OR-ing makes adding the same flag twice harmless; flags 1024 plus 2048 give 3072.
        flags |= flag;
    }

    public boolean hasFlag(int flag) {
        // Every bit of flag must be set: with flags 3072, hasFlag(1024) and hasFlag(3072) are true
        // and hasFlag(5120) is false. hasFlag(0) is always true.
        return (flags & flag) == flag;
    }
}
