/*
 * Builder whose MessageBuilder base starts from the Session default instance.
 */
package app.message;

public final class SessionBuilder extends MessageBuilder implements MessageLiteOrBuilder {
   public SessionBuilder() {
      super(Session.DEFAULT_INSTANCE);
   }
}
