/*
 * getInstance creates the one instance on first use. The null check is repeated inside the class
 * lock, so two racing callers share one object.
 */
package app.message;

/**
 * The app's chat history store, one per process: the component graph hands it to the classes that
 * it injects.
 */
public class ChatHistoryStore {
    public static volatile ChatHistoryStore instance;

    public static ChatHistoryStore getInstance() {
        if (instance == null) {
            synchronized (ChatHistoryStore.class) {
                if (instance == null) {
                    instance = new ChatHistoryStore();
                }
            }
        }
        return instance;
    }
}
