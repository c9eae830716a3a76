/*
 * An empty sub-message type whose shared default instance builds through a CursorBuilder.
 */
package app.message;

/**
 * Sub-message carried as read; see LiteMessage.
 */
public final class Cursor extends LiteMessage {
    public static final Cursor DEFAULT_INSTANCE = new Cursor();

    @Override
    public MessageBuilder newBuilderForType() {
        return new CursorBuilder();
    }
}
