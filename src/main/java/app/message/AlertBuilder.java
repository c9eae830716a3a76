/*
 * Builder whose MessageBuilder base starts from the Alert default instance.
 */
package app.message;

public final class AlertBuilder extends MessageBuilder implements MessageLiteOrBuilder {
   public AlertBuilder() {
      super(Alert.DEFAULT_INSTANCE);
   }
}
