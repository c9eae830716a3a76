/*
 * Builder whose MessageBuilder base starts from the Stamp default instance.
 */
package app.message;

public final class StampBuilder extends MessageBuilder implements MessageLiteOrBuilder {
   public StampBuilder() {
      super(Stamp.defaultInstance);
   }
}
