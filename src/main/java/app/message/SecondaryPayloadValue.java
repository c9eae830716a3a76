package app.message;

/**
 * Sub-message carried as read; see LiteMessage.
 */
public final class SecondaryPayloadValue extends SyncItemBase {
    public static final SecondaryPayloadValue DEFAULT_INSTANCE = new SecondaryPayloadValue();
    public static final SecondaryPayloadValue defaultInstance = DEFAULT_INSTANCE;

    @Override
    public MessageBuilder newBuilderForType() {
        return new SecondaryPayloadValueBuilder();
    }
}
