/*
 * Builder whose MessageBuilder base starts from the Listing default instance.
 */
package app.message;

public final class ListingBuilder extends MessageBuilder implements MessageLiteOrBuilder {
   public ListingBuilder() {
      super(Listing.DEFAULT_INSTANCE);
   }
}
