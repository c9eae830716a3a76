package app.message;

/**
 * Builder that starts from the Metric default instance.
 */
public final class MetricBuilder extends MessageBuilder implements MessageInterface {
   public MetricBuilder() {
      super(Metric.DEFAULT_INSTANCE);
   }
}
