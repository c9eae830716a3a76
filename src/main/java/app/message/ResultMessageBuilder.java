/*
 * Builder seeded with ResultMessage's default instance; its behavior lives in MessageBuilder.
 */
package app.message;

public final class ResultMessageBuilder extends MessageBuilder implements MessageLiteOrBuilder {
    public ResultMessageBuilder() {
        super(ResultMessage.defaultInstance);
    }
}
