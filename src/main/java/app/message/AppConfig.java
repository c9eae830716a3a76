/*
 * An empty lite message with a shared default instance for readers to use.
 */
package app.message;

/**
 * Sub-message carried as read; see LiteMessage.
 */
public final class AppConfig extends LiteMessage {
    public static final AppConfig defaultInstance = new AppConfig();
}
