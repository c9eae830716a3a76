/*
 * A mutable holder whose fields are filled by ChatMessageBuilder and others. The getters return
 * the fields as they are, and both getQuotedMessage and getOriginal read quotedMessage.
 */
package app.message;

import java.util.Map;

/**
 * A message of a chat, as the lists and galleries show it.
 */
public class ChatMessage {
    /**
     * Set by ChatMessageBuilder from its selectable argument.
     */
    public boolean selectable;
    public Map deviceEphemeralSettings;
    public Jid2 senderJid;
    /**
     * Quoting can chain, since a quoted message may itself quote another.
     */
    public ChatMessage quotedMessage;
    public MessageKey messageKey;
    public MessageKey key;
    /** The caption of a media message. */
    public String caption;
    /** The payment the message carries, or null. */
    public PaymentInfo paymentInfo;
    /** The message's row id in the messages table. */
    public long rowId;
    /** The text of a text message. */
    public String text;
    public MessageThumbnail thumbnail;
    /** The picture's size of a media message, once read. */
    public MediaSize mediaSize;

    /** The sender in a group chat, or null when the chat's jid is the sender. */
    public Jid2 getSenderJid() {
        return this.senderJid;
    }

    /** The message this one quotes, or null. */
    public ChatMessage getQuotedMessage() {
        return this.quotedMessage;
    }

    /** The message this one was made from (the one it quotes), or null. */
    public ChatMessage getOriginal() {
        return this.quotedMessage;
    }

    /** The thumbnail stored with the message, or null when it has none. */
    public MessageThumbnail getThumbnailData() {
        return this.thumbnail;
    }
}
