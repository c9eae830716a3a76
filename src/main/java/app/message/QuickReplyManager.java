/*
 * Holds the quick reply store; the shared instance is built lazily over a store on the app's
 * database helper.
 */
package app.message;

/**
 * The app's quick replies, kept in its store.
 */
public class QuickReplyManager {
    public static volatile QuickReplyManager instance;

    public final QuickReplyStore store;

    public QuickReplyManager(QuickReplyStore store) {
        this.store = store;
    }

    public static QuickReplyManager getInstance() {
        if (instance == null) {
            synchronized (QuickReplyManager.class) {
                if (instance == null) {
                    // Built once under the class lock, so every caller shares one store.
                    instance = new QuickReplyManager(new QuickReplyStore(DatabaseHelper.getInstance()));
                }
            }
        }
        return instance;
    }
}
