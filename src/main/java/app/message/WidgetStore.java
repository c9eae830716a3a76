package app.message;

/**
 * The app's widget store, one per process: the component graph hands it to the classes that it
 * injects.
 */
public class WidgetStore {
    public static volatile WidgetStore instance;

    public static WidgetStore getInstance() {
        if (instance == null) {
            synchronized (WidgetStore.class) {
                if (instance == null) {
                    instance = new WidgetStore();
                }
            }
        }
        return instance;
    }
}
