/*
 * Builder for ModeMessage, seeded with its default instance and returned by its case 5.
 */
package app.message;

public final class ModeMessageBuilder extends MessageBuilder implements MessageLiteOrBuilder {
    public ModeMessageBuilder() {
        super(ModeMessage.defaultInstance);
    }
}
