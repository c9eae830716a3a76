/*
 * Builder whose MessageBuilder base starts from the Request default instance.
 */
package app.message;

public final class RequestBuilder extends MessageBuilder implements MessageLiteOrBuilder {
   public RequestBuilder() {
      super(Request.DEFAULT_INSTANCE);
   }
}
