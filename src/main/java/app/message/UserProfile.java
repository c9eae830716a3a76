package app.message;

/**
 * Sub-message carried as read; see LiteMessage.
 */
public final class UserProfile extends LiteMessage {
    public static final UserProfile DEFAULT_INSTANCE = new UserProfile();
    public static final UserProfile defaultInstance = DEFAULT_INSTANCE;
}
