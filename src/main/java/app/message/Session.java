/*
 * Empty sub-message that adds only a shared DEFAULT_INSTANCE and a builder factory; each
 * newBuilderForType call returns a new SessionBuilder.
 */
package app.message;

/**
 * Sub-message carried as read; see LiteMessage.
 */
public final class Session extends LiteMessage {
    public static final Session DEFAULT_INSTANCE = new Session();

    @Override
    public MessageBuilder newBuilderForType() {
        return new SessionBuilder();
    }
}
