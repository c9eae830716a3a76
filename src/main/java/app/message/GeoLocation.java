package app.message;

/**
 * Sub-message carried as read; see LiteMessage.
 */
public final class GeoLocation extends LiteMessage {
    public static final GeoLocation DEFAULT_INSTANCE = new GeoLocation();
    public static final GeoLocation defaultInstance = DEFAULT_INSTANCE;
}
