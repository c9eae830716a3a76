/*
 * An empty lite message whose shared default instance makes builders of type AlertBuilder.
 */
package app.message;

/**
 * Sub-message carried as read; see LiteMessage.
 */
public final class Alert extends LiteMessage {
    public static final Alert DEFAULT_INSTANCE = new Alert();

    @Override
    public MessageBuilder newBuilderForType() {
        return new AlertBuilder();
    }
}
