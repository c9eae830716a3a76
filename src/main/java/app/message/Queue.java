/*
 * Empty message type; newBuilderForType always returns a new QueueBuilder.
 */
package app.message;

/**
 * Sub-message carried as read; see LiteMessage.
 */
public final class Queue extends LiteMessage {
    public static final Queue DEFAULT_INSTANCE = new Queue();

    @Override
    public MessageBuilder newBuilderForType() {
        return new QueueBuilder();
    }
}
