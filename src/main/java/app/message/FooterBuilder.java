/*
 * Builder whose MessageBuilder base starts from the Footer default instance.
 */
package app.message;

public final class FooterBuilder extends MessageBuilder implements MessageLiteOrBuilder {
   public FooterBuilder() {
      super(Footer.DEFAULT_INSTANCE);
   }
}
