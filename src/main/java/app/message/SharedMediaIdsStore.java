package app.message;

/**
 * The app's shared media ids store, one per process.
 */
public class SharedMediaIdsStore {
    public static volatile SharedMediaIdsStore instance;

    public static SharedMediaIdsStore getInstance() {
        if (instance == null) {
            synchronized (SharedMediaIdsStore.class) {
                if (instance == null) {
                    instance = new SharedMediaIdsStore();
                }
            }
        }
        return instance;
    }
}
