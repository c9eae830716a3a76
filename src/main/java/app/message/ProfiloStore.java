package app.message;

/**
 * The profile photo store; the photo loaders hold it.
 */
public class ProfiloStore {
    public static volatile ProfiloStore instance;

    public static ProfiloStore getInstance() {
        if (instance == null) {
            synchronized (ProfiloStore.class) {
                if (instance == null) {
                    instance = new ProfiloStore();
                }
            }
        }
        return instance;
    }
}
