/*
 * Builder whose MessageBuilder base starts from the DetailRecord default instance.
 */
package app.message;

public final class ThemeBuilder extends MessageBuilder implements MessageLiteOrBuilder {
   public ThemeBuilder() {
      super(DetailRecord.defaultInstance);
   }
}
