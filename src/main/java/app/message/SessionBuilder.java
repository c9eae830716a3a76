package app.message;

/**
 * Builder that starts from the Session default instance.
 */
public final class SessionBuilder extends MessageBuilder implements MessageInterface {
   public SessionBuilder() {
      super(Session.DEFAULT_INSTANCE);
   }
}
