/*
 * Builder seeded with ProfileMessage's default instance; its behavior lives in MessageBuilder.
 */
package app.message;

public final class ProfileMessageBuilder extends MessageBuilder implements MessageLiteOrBuilder {
    public ProfileMessageBuilder() {
        super(ProfileMessage.defaultInstance);
    }
}
