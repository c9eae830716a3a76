package app.message;

/**
 * Sub-message carried as read; see LiteMessage.
 */
public final class Header extends LiteMessage {
    public static final Header DEFAULT_INSTANCE = new Header();
    public static final Header defaultInstance = DEFAULT_INSTANCE;

    @Override
    public MessageBuilder newBuilderForType() {
        return new HeaderBuilder();
    }
}
