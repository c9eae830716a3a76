/*
 * Keeps one shared default instance, and newBuilderForType always hands out a new TokenBuilder.
 */
package app.message;

/**
 * Sub-message carried as read; see LiteMessage.
 */
public final class Token extends LiteMessage {
    public static final Token DEFAULT_INSTANCE = new Token();

    @Override
    public MessageBuilder newBuilderForType() {
        return new TokenBuilder();
    }
}
