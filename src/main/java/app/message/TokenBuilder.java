/*
 * Builder whose MessageBuilder base starts from the Token default instance.
 */
package app.message;

public final class TokenBuilder extends MessageBuilder implements MessageLiteOrBuilder {
   public TokenBuilder() {
      super(Token.DEFAULT_INSTANCE);
   }
}
