/*
 * Supplies the one shared empty RequestHeader message.
 */
package app.message;

/**
 * Sub-message carried as read; see LiteMessage.
 */
public final class RequestHeader extends LiteMessage {
    public static final RequestHeader defaultInstance = new RequestHeader();
}
