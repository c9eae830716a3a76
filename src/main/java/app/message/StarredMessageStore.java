package app.message;

/**
 * The starred messages; the gallery's action mode holds it.
 */
public class StarredMessageStore {
    public static volatile StarredMessageStore instance;

    public static StarredMessageStore getInstance() {
        if (instance == null) {
            synchronized (StarredMessageStore.class) {
                if (instance == null) {
                    instance = new StarredMessageStore();
                }
            }
        }
        return instance;
    }
}
