/*
 * Builder whose MessageBuilder base starts from the Scope default instance.
 */
package app.message;

public final class ScopeBuilder extends MessageBuilder implements MessageLiteOrBuilder {
   public ScopeBuilder() {
      super(Scope.DEFAULT_INSTANCE);
   }
}
