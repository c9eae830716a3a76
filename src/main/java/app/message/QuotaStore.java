package app.message;

/**
 * The per-product request counts of the catalog; the quota request reads it.
 */
public class QuotaStore {
    public static volatile QuotaStore instance;

    public static QuotaStore getInstance() {
        if (instance == null) {
            synchronized (QuotaStore.class) {
                if (instance == null) {
                    instance = new QuotaStore();
                }
            }
        }
        return instance;
    }
}
