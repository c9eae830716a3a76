/*
 * Message type whose newBuilderForType returns a fresh NoticeBuilder on every call.
 */
package app.message;

/**
 * Sub-message carried as read; see LiteMessage.
 */
public final class Notice extends LiteMessage {
    public static final Notice DEFAULT_INSTANCE = new Notice();

    @Override
    public MessageBuilder newBuilderForType() {
        return new NoticeBuilder();
    }
}
