/*
 * Keeps one shared default instance, and newBuilderForType always hands out a new ToggleBuilder.
 */
package app.message;

/**
 * Sub-message carried as read; see LiteMessage.
 */
public final class Toggle extends LiteMessage {
    public static final Toggle DEFAULT_INSTANCE = new Toggle();

    @Override
    public MessageBuilder newBuilderForType() {
        return new ToggleBuilder();
    }
}
