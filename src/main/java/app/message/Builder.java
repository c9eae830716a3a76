/*
 * Passes the given default instance to MessageBuilder, and each subclass picks which message type
 * it starts from.
 */
package app.message;

/**
 * Builder of a message that has no builder of its own.
 */
public class Builder extends MessageBuilder implements MessageLiteOrBuilder {
    public Builder(AbstractMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
