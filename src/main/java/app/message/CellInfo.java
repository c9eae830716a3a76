package app.message;

/**
 * Sub-message carried as read; see LiteMessage.
 */
public final class CellInfo extends LiteMessage {
    public static final CellInfo DEFAULT_INSTANCE = new CellInfo();
    public static final CellInfo defaultInstance = DEFAULT_INSTANCE;

    @Override
    public MessageBuilder newBuilderForType() {
        return new CellInfoBuilder();
    }
}
