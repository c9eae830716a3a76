package app.message;

/**
 * Sub-message carried as read; see LiteMessage.
 */
public final class ResultMessage extends LiteMessage {
    public static final ResultMessage DEFAULT_INSTANCE = new ResultMessage();
    public static final ResultMessage defaultInstance = DEFAULT_INSTANCE;

    @Override
    public MessageBuilder newBuilderForType() {
        return new ResultMessageBuilder();
    }
}
