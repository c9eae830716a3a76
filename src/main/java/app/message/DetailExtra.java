package app.message;

/**
 * Sub-message carried as read; see LiteMessage.
 */
public final class DetailExtra extends LiteMessage {
    public static final DetailExtra DEFAULT_INSTANCE = new DetailExtra();

    @Override
    public MessageBuilder newBuilderForType() {
        return new DetailExtraBuilder();
    }
}
