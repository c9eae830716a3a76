/*
 * Builder seeded with HeaderMessage.DEFAULT_INSTANCE; its behavior comes from MessageBuilder.
 */
package app.message;

public final class HeaderMessageBuilder extends MessageBuilder implements MessageLiteOrBuilder {
    public HeaderMessageBuilder() {
        super(HeaderMessage.DEFAULT_INSTANCE);
    }
}
