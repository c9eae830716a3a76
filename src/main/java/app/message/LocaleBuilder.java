/*
 * Builder whose MessageBuilder base starts from the HeaderMessage default instance.
 */
package app.message;

public final class LocaleBuilder extends MessageBuilder implements MessageLiteOrBuilder {
   public LocaleBuilder() {
      super(HeaderMessage.DEFAULT_INSTANCE);
   }
}
