/*
 * Makes a single instance on the first getInstance call. The volatile field and the recheck under
 * the class lock keep concurrent first calls from making two.
 */
package app.message;

/**
 * The app's chat history cache, one per process: the component graph hands it to the classes that
 * it injects.
 */
public class ChatHistoryCache {
    public static volatile ChatHistoryCache instance;

    public static ChatHistoryCache getInstance() {
        if (instance == null) {
            synchronized (ChatHistoryCache.class) {
                if (instance == null) {
                    instance = new ChatHistoryCache();
                }
            }
        }
        return instance;
    }
}
