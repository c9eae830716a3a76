package app.message;

/**
 * Sub-message carried as read; see LiteMessage.
 */
public final class Cursor extends LiteMessage {
    public static final Cursor DEFAULT_INSTANCE = new Cursor();
    public static final Cursor defaultInstance = DEFAULT_INSTANCE;

    @Override
    public MessageBuilder newBuilderForType() {
        return new CursorBuilder();
    }
}
