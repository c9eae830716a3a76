/*
 * Supplies a shared empty Request and a RequestBuilder for building new ones.
 */
package app.message;

/**
 * Sub-message carried as read; see LiteMessage.
 */
public final class Request extends LiteMessage {
    public static final Request DEFAULT_INSTANCE = new Request();

    @Override
    public MessageBuilder newBuilderForType() {
        return new RequestBuilder();
    }
}
