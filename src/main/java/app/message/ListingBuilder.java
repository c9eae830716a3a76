package app.message;

/**
 * Builder that starts from the Listing default instance.
 */
public final class ListingBuilder extends MessageBuilder implements MessageInterface {
   public ListingBuilder() {
      super(Listing.DEFAULT_INSTANCE);
   }
}
