/*
 * Has no fields of its own, so LiteMessage keeps everything it reads; its builder is
 * LocationInfoBuilder.
 */
package app.message;

/**
 * Sub-message carried as read; see LiteMessage.
 */
public final class LocationInfo extends LiteMessage {
    public static final LocationInfo DEFAULT_INSTANCE = new LocationInfo();

    @Override
    public MessageBuilder newBuilderForType() {
        return new LocationInfoBuilder();
    }
}
