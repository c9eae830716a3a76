/*
 * Each newBuilderForType call returns a fresh ProfileMessageBuilder; defaultInstance is one shared
 * empty instance.
 */
package app.message;

/**
 * Sub-message carried as read; see LiteMessage.
 */
public final class ProfileMessage extends LiteMessage {
    public static final ProfileMessage defaultInstance = new ProfileMessage();

    @Override
    public MessageBuilder newBuilderForType() {
        return new ProfileMessageBuilder();
    }
}
