package app.message;

/**
 * The media message store: the database and the jid ids that media queries run with.
 */
public class EventBus {
    public static volatile EventBus instance;

    public final DatabaseHelper databaseHolder;
    public final JidStore jidStore;

    public EventBus(DatabaseHelper databaseHolder, JidStore jidStore) {
        this.databaseHolder = databaseHolder;
        this.jidStore = jidStore;
    }

    public static EventBus getInstance() {
        if (instance == null) {
            synchronized (EventBus.class) {
                if (instance == null) {
                    DatabaseHelper databaseHelper = DatabaseHelper.getInstance();
                    instance = new EventBus(databaseHelper, new JidStore(databaseHelper));
                }
            }
        }
        return instance;
    }
}
