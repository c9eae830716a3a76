/*
 * Has one shared DEFAULT_INSTANCE, and newBuilderForType gives a new HeaderBuilder on every call.
 */
package app.message;

/**
 * Sub-message carried as read; see LiteMessage.
 */
public final class Header extends LiteMessage {
    public static final Header DEFAULT_INSTANCE = new Header();

    @Override
    public MessageBuilder newBuilderForType() {
        return new HeaderBuilder();
    }
}
