/*
 * Sync item type whose newBuilderForType returns a new PayloadValueBuilder on each call.
 */
package app.message;

/**
 * Sub-message carried as read; see LiteMessage.
 */
public final class PayloadValue extends SyncItemBase {
    public static final PayloadValue DEFAULT_INSTANCE = new PayloadValue();

    @Override
    public MessageBuilder newBuilderForType() {
        return new PayloadValueBuilder();
    }
}
