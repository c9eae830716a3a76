/*
 * GeoLocation message type; defaultInstance is its single shared default-built instance.
 */
package app.message;

/**
 * Sub-message carried as read; see LiteMessage.
 */
public final class GeoLocation extends LiteMessage {
    public static final GeoLocation defaultInstance = new GeoLocation();
}
