/*
 * Builder for StatsMessage, seeded with its default instance and returned by its case 5.
 */
package app.message;

public final class StatsMessageBuilder extends MessageBuilder implements MessageLiteOrBuilder {
    public StatsMessageBuilder() {
        super(StatsMessage.defaultInstance);
    }
}
