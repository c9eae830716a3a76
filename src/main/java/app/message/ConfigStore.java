/*
 * A lazy singleton, created on the first getInstance call.
 */
package app.message;

/**
 * The app's config store, one per process: the component graph hands it to the classes that it
 * injects.
 */
public class ConfigStore {
    /**
     * volatile, so a thread that sees the field set also sees the fully built object.
     */
    public static volatile ConfigStore instance;

    public static ConfigStore getInstance() {
        if (instance == null) {
            synchronized (ConfigStore.class) {
                if (instance == null) {
                    instance = new ConfigStore();
                }
            }
        }
        return instance;
    }
}
