/*
 * Builder whose MessageBuilder base starts from the Header default instance.
 */
package app.message;

public final class HeaderBuilder extends MessageBuilder implements MessageLiteOrBuilder {
   public HeaderBuilder() {
      super(Header.DEFAULT_INSTANCE);
   }
}
