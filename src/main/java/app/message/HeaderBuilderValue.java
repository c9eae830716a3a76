/*
 * A message type with one shared DEFAULT_INSTANCE. Each newBuilderForType call makes a new
 * HeaderBuilderValueBuilder, which starts from that instance.
 */
package app.message;

/**
 * Sub-message carried as read; see LiteMessage.
 */
public final class HeaderBuilderValue extends LiteMessage {
    public static final HeaderBuilderValue DEFAULT_INSTANCE = new HeaderBuilderValue();

    @Override
    public MessageBuilder newBuilderForType() {
        return new HeaderBuilderValueBuilder();
    }
}
