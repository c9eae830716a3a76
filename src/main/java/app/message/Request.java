package app.message;

/**
 * Sub-message carried as read; see LiteMessage.
 */
public final class Request extends LiteMessage {
    public static final Request DEFAULT_INSTANCE = new Request();
    public static final Request defaultInstance = DEFAULT_INSTANCE;

    @Override
    public MessageBuilder newBuilderForType() {
        return new RequestBuilder();
    }
}
