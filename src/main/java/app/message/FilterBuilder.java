/*
 * Builder whose MessageBuilder base starts from the Filter default instance.
 */
package app.message;

public final class FilterBuilder extends MessageBuilder implements MessageLiteOrBuilder {
   public FilterBuilder() {
      super(Filter.DEFAULT_INSTANCE);
   }
}
