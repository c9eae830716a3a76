/*
 * Builder seeded with ItemMessage's default instance; its behavior lives in MessageBuilder.
 */
package app.message;

public final class SettingsMessageBuilder extends MessageBuilder implements MessageLiteOrBuilder {
    public SettingsMessageBuilder() {
        super(ItemMessage.defaultInstance);
    }
}
