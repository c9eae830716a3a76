/*
 * Each newBuilderForType call returns a fresh LinkBuilder; DEFAULT_INSTANCE is the one shared
 * empty message.
 */
package app.message;

/**
 * Sub-message carried as read; see LiteMessage.
 */
public final class Link extends LiteMessage {
    public static final Link DEFAULT_INSTANCE = new Link();

    @Override
    public MessageBuilder newBuilderForType() {
        return new LinkBuilder();
    }
}
