package app.message;

/**
 * The watch's store; the media screens hold it.
 */
public class WearStore {
    public static volatile WearStore instance;

    public static WearStore getInstance() {
        if (instance == null) {
            synchronized (WearStore.class) {
                if (instance == null) {
                    instance = new WearStore();
                }
            }
        }
        return instance;
    }
}
