/*
 * Supplies a shared empty SecondaryPayloadValue and a SecondaryPayloadValueBuilder for building
 * new ones.
 */
package app.message;

/**
 * Sub-message carried as read; see LiteMessage.
 */
public final class SecondaryPayloadValue extends SyncItemBase {
    public static final SecondaryPayloadValue DEFAULT_INSTANCE = new SecondaryPayloadValue();

    @Override
    public MessageBuilder newBuilderForType() {
        return new SecondaryPayloadValueBuilder();
    }
}
