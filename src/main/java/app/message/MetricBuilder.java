package app.message;

/**
 * Builder that starts from the WrapperMessage default instance.
 */
public final class MetricBuilder extends MessageBuilder implements MessageInterface {
   public MetricBuilder() {
      super(WrapperMessage.DEFAULT_INSTANCE);
   }
}
