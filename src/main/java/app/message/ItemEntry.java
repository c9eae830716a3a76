/*
 * Message type with one shared default instance, also reachable as defaultInstance; its
 * newBuilderForType hands back a ChannelBuilder.
 */
package app.message;

/**
 * Sub-message carried as read; see LiteMessage.
 */
public final class ItemEntry extends LiteMessage {
    public static final ItemEntry DEFAULT_INSTANCE = new ItemEntry();
    public static final ItemEntry defaultInstance = DEFAULT_INSTANCE;

    @Override
    public MessageBuilder newBuilderForType() {
        return new ChannelBuilder();
    }
}
