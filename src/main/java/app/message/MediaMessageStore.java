/*
 * Pairs the database helper with a jid store built on that same helper, and keeps one shared
 * instance for the process.
 */
package app.message;

/**
 * The media message store: the database and the jid ids that media queries run with.
 */
public class MediaMessageStore {
    public static volatile MediaMessageStore instance;

    public final DatabaseHelper databaseHolder;
    public final JidStore jidStore;

    public MediaMessageStore(DatabaseHelper databaseHolder, JidStore jidStore) {
        this.databaseHolder = databaseHolder;
        this.jidStore = jidStore;
    }

    /**
     * Double-checked locking: the volatile field lets readers skip the lock once the store is set,
     * and the second null check inside the lock stops two racing threads from both building a
     * store.
     */
    public static MediaMessageStore getInstance() {
        if (instance == null) {
            synchronized (MediaMessageStore.class) {
                if (instance == null) {
                    DatabaseHelper databaseHelper = DatabaseHelper.getInstance();
                    instance = new MediaMessageStore(databaseHelper, new JidStore(databaseHelper));
                }
            }
        }
        return instance;
    }
}
