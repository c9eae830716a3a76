package app.message;

/**
 * The app's conversation store, one per process: the component graph hands it to the classes that
 * it injects.
 */
public class ConversationStore {
    public static volatile ConversationStore instance;

    public static ConversationStore getInstance() {
        if (instance == null) {
            synchronized (ConversationStore.class) {
                if (instance == null) {
                    instance = new ConversationStore();
                }
            }
        }
        return instance;
    }
}
