package app.message;

/**
 * Builder that starts from the Filter default instance.
 */
public final class FilterBuilder extends MessageBuilder implements MessageInterface {
   public FilterBuilder() {
      super(Filter.DEFAULT_INSTANCE);
   }
}
