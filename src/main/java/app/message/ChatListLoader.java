/*
 * A lazily built process singleton: the first getInstance call creates it, with a locked recheck
 * so that threads racing on that call receive one object.
 */
package app.message;

/**
 * The app's chat list loader, one per process: the component graph hands it to the classes that it
 * injects.
 */
public class ChatListLoader {
    public static volatile ChatListLoader instance;

    public static ChatListLoader getInstance() {
        if (instance == null) {
            synchronized (ChatListLoader.class) {
                if (instance == null) {
                    instance = new ChatListLoader();
                }
            }
        }
        return instance;
    }
}
