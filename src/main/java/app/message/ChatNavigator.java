/*
 * getInstance builds the one instance lazily with double-checked locking over the volatile field,
 * and later calls skip the lock.
 */
package app.message;

/**
 * Opens chats; one for the app.
 */
public class ChatNavigator {
    public static volatile ChatNavigator instance;

    public static ChatNavigator getInstance() {
        if (instance == null) {
            synchronized (ChatNavigator.class) {
                if (instance == null) {
                    instance = new ChatNavigator();
                }
            }
        }
        return instance;
    }
}
