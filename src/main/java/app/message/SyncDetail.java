/*
 * Lite message with a shared default instance; newBuilderForType hands back a builder seeded from
 * that default.
 */
package app.message;

/**
 * Sub-message carried as read; see LiteMessage.
 */
public final class SyncDetail extends LiteMessage {
    public static final SyncDetail DEFAULT_INSTANCE = new SyncDetail();

    @Override
    public MessageBuilder newBuilderForType() {
        return new SyncDetailBuilder();
    }
}
