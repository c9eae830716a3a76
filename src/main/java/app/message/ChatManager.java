/*
 * getInstance makes the single object on the first call, and double-checked locking over a
 * volatile field keeps concurrent first calls from making two.
 */
package app.message;

/**
 * The app's chat manager, one per process: the component graph hands it to the classes that it
 * injects.
 */
public class ChatManager {
    public static volatile ChatManager instance;

    public static ChatManager getInstance() {
        if (instance == null) {
            synchronized (ChatManager.class) {
                if (instance == null) {
                    instance = new ChatManager();
                }
            }
        }
        return instance;
    }
}
