package app.message;

/**
 * The app's web session store, one per process: the component graph hands it to the classes that it
 * injects.
 */
public class WebSessionStore {
    public static volatile WebSessionStore instance;

    public static WebSessionStore getInstance() {
        if (instance == null) {
            synchronized (WebSessionStore.class) {
                if (instance == null) {
                    instance = new WebSessionStore();
                }
            }
        }
        return instance;
    }
}
