/*
 * Footer message type; newBuilderForType hands back a new FooterBuilder on each call.
 */
package app.message;

/**
 * Sub-message carried as read; see LiteMessage.
 */
public final class Footer extends LiteMessage {
    public static final Footer DEFAULT_INSTANCE = new Footer();

    @Override
    public MessageBuilder newBuilderForType() {
        return new FooterBuilder();
    }
}
