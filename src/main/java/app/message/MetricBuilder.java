package app.message;

/**
 * Builder that starts from the WrapperMessage default instance.
 */
public final class MetricBuilder extends MessageBuilder implements MessageLiteOrBuilder {
   public MetricBuilder() {
      super(WrapperMessage.DEFAULT_INSTANCE);
   }
}
