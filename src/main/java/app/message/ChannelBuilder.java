/*
 * Builder whose MessageBuilder base starts from the ItemEntry default instance.
 */
package app.message;

public final class ChannelBuilder extends MessageBuilder implements MessageLiteOrBuilder {
   public ChannelBuilder() {
      super(ItemEntry.DEFAULT_INSTANCE);
   }
}
