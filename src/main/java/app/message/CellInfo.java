/*
 * An empty message type, and each builder it makes starts from the shared DEFAULT_INSTANCE.
 */
package app.message;

/**
 * Sub-message carried as read; see LiteMessage.
 */
public final class CellInfo extends LiteMessage {
    public static final CellInfo DEFAULT_INSTANCE = new CellInfo();

    @Override
    public MessageBuilder newBuilderForType() {
        return new CellInfoBuilder();
    }
}
