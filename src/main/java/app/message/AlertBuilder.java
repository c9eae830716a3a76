package app.message;

/**
 * Builder that starts from the Alert default instance.
 */
public final class AlertBuilder extends MessageBuilder implements MessageInterface {
   public AlertBuilder() {
      super(Alert.DEFAULT_INSTANCE);
   }
}
