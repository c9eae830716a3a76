/*
 * Empty sub-message that adds only a shared default instance.
 */
package app.message;

/**
 * Sub-message carried as read; see LiteMessage.
 */
public final class SessionInfo extends LiteMessage {
    public static final SessionInfo defaultInstance = new SessionInfo();
}
