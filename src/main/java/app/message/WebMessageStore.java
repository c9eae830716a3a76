package app.message;

/**
 * The store of messages for the web session; the label manager holds it.
 */
public class WebMessageStore {
    public static volatile WebMessageStore instance;

    public static WebMessageStore getInstance() {
        if (instance == null) {
            synchronized (WebMessageStore.class) {
                if (instance == null) {
                    instance = new WebMessageStore();
                }
            }
        }
        return instance;
    }
}
