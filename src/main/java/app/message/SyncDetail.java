package app.message;

/**
 * Sub-message carried as read; see LiteMessage.
 */
public final class SyncDetail extends LiteMessage {
    public static final SyncDetail DEFAULT_INSTANCE = new SyncDetail();
    public static final SyncDetail defaultInstance = DEFAULT_INSTANCE;

    @Override
    public MessageBuilder newBuilderForType() {
        return new SyncDetailBuilder();
    }
}
