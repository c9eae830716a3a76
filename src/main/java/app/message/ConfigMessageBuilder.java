/*
 * Builder seeded with ItemMessage2's default instance; ItemMessage2 hands it out.
 */
package app.message;

public final class ConfigMessageBuilder extends MessageBuilder implements MessageLiteOrBuilder {
    public ConfigMessageBuilder() {
        super(ItemMessage2.defaultInstance);
    }
}
