/*
 * Copies another record message under a new key and timestamp by passing true to the text
 * message's copy constructor.
 */
package app.message;

/**
 * A record message: a text with its title, sent as the e2e message's record (Record).
 */
public class RecordTextMessage extends TextMessage {
    public RecordTextMessage(RecordTextMessage other, MessageKey key, long timestamp) {
        super(other, key, timestamp, true);
    }
}
