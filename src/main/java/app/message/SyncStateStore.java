package app.message;

/**
 * The companion device sync state; the sync service and media screens hold it.
 */
public class SyncStateStore {
    public static volatile SyncStateStore instance;

    public static SyncStateStore getInstance() {
        if (instance == null) {
            synchronized (SyncStateStore.class) {
                if (instance == null) {
                    instance = new SyncStateStore();
                }
            }
        }
        return instance;
    }
}
