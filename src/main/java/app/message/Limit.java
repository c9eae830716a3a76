/*
 * Each newBuilderForType call returns a fresh LimitBuilder; DEFAULT_INSTANCE is the one shared
 * empty message.
 */
package app.message;

/**
 * Sub-message carried as read; see LiteMessage.
 */
public final class Limit extends LiteMessage {
    public static final Limit DEFAULT_INSTANCE = new Limit();

    @Override
    public MessageBuilder newBuilderForType() {
        return new LimitBuilder();
    }
}
