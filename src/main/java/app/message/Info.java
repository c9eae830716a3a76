/*
 * Info message type whose shared default instance seeds new builders, since newBuilderForType
 * returns an InfoBuilder.
 */
package app.message;

/**
 * Sub-message carried as read; see LiteMessage.
 */
public final class Info extends LiteMessage {
    public static final Info DEFAULT_INSTANCE = new Info();

    @Override
    public MessageBuilder newBuilderForType() {
        return new InfoBuilder();
    }
}
