/*
 * Every BodyValueBuilder starts from the shared DEFAULT_INSTANCE, and newBuilderForType hands out
 * a new builder on each call.
 */
package app.message;

/**
 * Sub-message carried as read; see LiteMessage.
 */
public final class BodyValue extends LiteMessage {
    public static final BodyValue DEFAULT_INSTANCE = new BodyValue();

    @Override
    public MessageBuilder newBuilderForType() {
        return new BodyValueBuilder();
    }
}
