/*
 * Creates the single manager on first use with double-checked locking. The volatile field lets the
 * unlocked check see a fully built instance, and the synchronized block prevents two instances.
 */
package app.message;

/**
 * The app's conversation contact manager, one per process: the component graph hands it to the
 * classes that it injects.
 */
public class ConversationContactManager {
    public static volatile ConversationContactManager instance;

    public static ConversationContactManager getInstance() {
        if (instance == null) {
            synchronized (ConversationContactManager.class) {
                if (instance == null) {
                    instance = new ConversationContactManager();
                }
            }
        }
        return instance;
    }
}
