/*
 * FooterValue message type; newBuilderForType returns a new FooterValueBuilder, which starts from
 * the default instance.
 */
package app.message;

/**
 * Sub-message carried as read; see LiteMessage.
 */
public final class FooterValue extends LiteMessage {
    public static final FooterValue DEFAULT_INSTANCE = new FooterValue();

    @Override
    public MessageBuilder newBuilderForType() {
        return new FooterValueBuilder();
    }
}
