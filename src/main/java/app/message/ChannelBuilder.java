package app.message;

/**
 * Builder that starts from the ItemEntry default instance.
 */
public final class ChannelBuilder extends MessageBuilder implements MessageInterface {
   public ChannelBuilder() {
      super(ItemEntry.DEFAULT_INSTANCE);
   }
}
