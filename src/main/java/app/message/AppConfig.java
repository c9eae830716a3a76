package app.message;

/**
 * Sub-message carried as read; see LiteMessage.
 */
public final class AppConfig extends LiteMessage {
    public static final AppConfig DEFAULT_INSTANCE = new AppConfig();
    public static final AppConfig defaultInstance = DEFAULT_INSTANCE;
}
