package app.message;

/**
 * Builder that starts from the Limit default instance.
 */
public final class LimitBuilder extends MessageBuilder implements MessageInterface {
   public LimitBuilder() {
      super(Limit.DEFAULT_INSTANCE);
   }
}
