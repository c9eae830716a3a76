package app.message;

/**
 * Sub-message carried as read; see LiteMessage.
 */
public final class Alert extends LiteMessage {
    public static final Alert DEFAULT_INSTANCE = new Alert();
    public static final Alert defaultInstance = DEFAULT_INSTANCE;

    @Override
    public MessageBuilder newBuilderForType() {
        return new AlertBuilder();
    }
}
