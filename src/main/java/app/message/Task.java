/*
 * Lite message with a shared default instance; newBuilderForType returns a fresh TaskBuilder on
 * every call.
 */
package app.message;

/**
 * Sub-message carried as read; see LiteMessage.
 */
public final class Task extends LiteMessage {
    public static final Task DEFAULT_INSTANCE = new Task();

    @Override
    public MessageBuilder newBuilderForType() {
        return new TaskBuilder();
    }
}
