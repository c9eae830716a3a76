/*
 * Supplies a shared empty ResultMessage and a ResultMessageBuilder for building new ones.
 */
package app.message;

/**
 * Sub-message carried as read; see LiteMessage.
 */
public final class ResultMessage extends LiteMessage {
    public static final ResultMessage defaultInstance = new ResultMessage();

    @Override
    public MessageBuilder newBuilderForType() {
        return new ResultMessageBuilder();
    }
}
