/*
 * Message type with one shared DEFAULT_INSTANCE that returns a new BatchBuilder as its builder.
 */
package app.message;

/**
 * Sub-message carried as read; see LiteMessage.
 */
public final class Batch extends LiteMessage {
    public static final Batch DEFAULT_INSTANCE = new Batch();

    @Override
    public MessageBuilder newBuilderForType() {
        return new BatchBuilder();
    }
}
