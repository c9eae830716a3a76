/*
 * Created on the first getInstance call, with double-checked locking on the volatile field so that
 * all threads share one instance.
 */
package app.message;

/**
 * The group chats manager; the gallery's action mode holds it.
 */
public class GroupChatManager {
    public static volatile GroupChatManager instance;

    public static GroupChatManager getInstance() {
        if (instance == null) {
            synchronized (GroupChatManager.class) {
                if (instance == null) {
                    instance = new GroupChatManager();
                }
            }
        }
        return instance;
    }
}
