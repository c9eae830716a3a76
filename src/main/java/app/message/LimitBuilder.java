/*
 * Builder whose MessageBuilder base starts from the Limit default instance.
 */
package app.message;

public final class LimitBuilder extends MessageBuilder implements MessageLiteOrBuilder {
   public LimitBuilder() {
      super(Limit.DEFAULT_INSTANCE);
   }
}
