/*
 * Builder whose MessageBuilder base starts from the Response default instance.
 */
package app.message;

public final class ResponseBuilder extends MessageBuilder implements MessageLiteOrBuilder {
   public ResponseBuilder() {
      super(Response.DEFAULT_INSTANCE);
   }
}
