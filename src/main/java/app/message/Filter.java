/*
 * Filter message type; each newBuilderForType call returns a fresh FilterBuilder.
 */
package app.message;

/**
 * Sub-message carried as read; see LiteMessage.
 */
public final class Filter extends LiteMessage {
    public static final Filter DEFAULT_INSTANCE = new Filter();

    @Override
    public MessageBuilder newBuilderForType() {
        return new FilterBuilder();
    }
}
