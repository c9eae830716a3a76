/*
 * Lite message with a shared default instance; newBuilderForType returns a new SyncKeyBuilder on
 * every call.
 */
package app.message;

/**
 * Sub-message carried as read; see LiteMessage.
 */
public final class SyncKey extends LiteMessage {
    public static final SyncKey DEFAULT_INSTANCE = new SyncKey();

    @Override
    public MessageBuilder newBuilderForType() {
        return new SyncKeyBuilder();
    }
}
