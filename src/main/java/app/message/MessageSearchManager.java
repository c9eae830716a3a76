package app.message;

/**
 * Searches the chats' messages.
 */
public interface MessageSearchManager {
}
