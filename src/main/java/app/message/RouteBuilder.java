package app.message;

/**
 * Builder that starts from the HolderMessage default instance.
 */
public final class RouteBuilder extends MessageBuilder implements MessageLiteOrBuilder {
   public RouteBuilder() {
      super(HolderMessage.DEFAULT_INSTANCE);
   }
}
