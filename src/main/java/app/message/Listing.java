/*
 * Has no fields of its own, so LiteMessage keeps everything it reads; its builder is
 * ListingBuilder.
 */
package app.message;

/**
 * Sub-message carried as read; see LiteMessage.
 */
public final class Listing extends LiteMessage {
    public static final Listing DEFAULT_INSTANCE = new Listing();

    @Override
    public MessageBuilder newBuilderForType() {
        return new ListingBuilder();
    }
}
