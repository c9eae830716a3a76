/*
 * The single instance is created lazily under double-checked locking, so every getInstance caller
 * gets the same object.
 */
package app.message;

/**
 * The app's chat store, one per process: the component graph hands it to the classes that it
 * injects.
 */
public class ChatStore {
    public static volatile ChatStore instance;

    public static ChatStore getInstance() {
        if (instance == null) {
            synchronized (ChatStore.class) {
                if (instance == null) {
                    instance = new ChatStore();
                }
            }
        }
        return instance;
    }
}
