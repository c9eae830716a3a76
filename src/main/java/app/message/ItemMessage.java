/*
 * Message type whose single default instance is also published as defaultInstance, and whose
 * newBuilderForType returns a SettingsMessageBuilder.
 */
package app.message;

public final class ItemMessage extends LiteMessage {
    public static final ItemMessage DEFAULT_INSTANCE = new ItemMessage();
    public static final ItemMessage defaultInstance = DEFAULT_INSTANCE;

    @Override
    public MessageBuilder newBuilderForType() {
        return new SettingsMessageBuilder();
    }
}
