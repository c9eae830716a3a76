/*
 * Keeps one shared UserProfile in defaultInstance, built once when the class is loaded.
 */
package app.message;

/**
 * Sub-message carried as read; see LiteMessage.
 */
public final class UserProfile extends LiteMessage {
    public static final UserProfile defaultInstance = new UserProfile();
}
