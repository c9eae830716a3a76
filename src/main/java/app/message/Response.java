/*
 * Supplies a shared empty Response and a ResponseBuilder for building new ones.
 */
package app.message;

/**
 * Sub-message carried as read; see LiteMessage.
 */
public final class Response extends LiteMessage {
    public static final Response DEFAULT_INSTANCE = new Response();

    @Override
    public MessageBuilder newBuilderForType() {
        return new ResponseBuilder();
    }
}
