package app.message;

/**
 * Sub-message carried as read; see LiteMessage.
 */
public final class ProfileMessage extends LiteMessage {
    public static final ProfileMessage DEFAULT_INSTANCE = new ProfileMessage();
    public static final ProfileMessage defaultInstance = DEFAULT_INSTANCE;

    @Override
    public MessageBuilder newBuilderForType() {
        return new ProfileMessageBuilder();
    }
}
