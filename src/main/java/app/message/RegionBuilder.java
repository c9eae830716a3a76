/*
 * Builder whose MessageBuilder base starts from the TagList default instance.
 */
package app.message;

public final class RegionBuilder extends MessageBuilder implements MessageLiteOrBuilder {
   public RegionBuilder() {
      super(TagList.defaultInstance);
   }
}
