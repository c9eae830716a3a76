/*
 * Shares one DEFAULT_INSTANCE, and newBuilderForType returns a new GroupBuilder on every call.
 */
package app.message;

/**
 * Sub-message carried as read; see LiteMessage.
 */
public final class Group extends LiteMessage {
    public static final Group DEFAULT_INSTANCE = new Group();

    @Override
    public MessageBuilder newBuilderForType() {
        return new GroupBuilder();
    }
}
