/*
 * Builder whose MessageBuilder base starts from the Toggle default instance.
 */
package app.message;

public final class ToggleBuilder extends MessageBuilder implements MessageLiteOrBuilder {
   public ToggleBuilder() {
      super(Toggle.DEFAULT_INSTANCE);
   }
}
