package app.message;

/**
 * Sub-message carried as read; see LiteMessage.
 */
public final class RequestHeader extends LiteMessage {
    public static final RequestHeader DEFAULT_INSTANCE = new RequestHeader();
    public static final RequestHeader defaultInstance = DEFAULT_INSTANCE;
}
