package app.message;

/**
 * Builder that starts from the Scope default instance.
 */
public final class ScopeBuilder extends MessageBuilder implements MessageInterface {
   public ScopeBuilder() {
      super(Scope.DEFAULT_INSTANCE);
   }
}
