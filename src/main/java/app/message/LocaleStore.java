/*
 * Returns the single LocaleStore, creating it once under a class lock; the volatile field lets
 * later calls skip that lock.
 */
package app.message;

/**
 * The app's locale store, one per process: the component graph hands it to the classes that it
 * injects.
 */
public class LocaleStore {
    public static volatile LocaleStore instance;

    public static LocaleStore getInstance() {
        if (instance == null) {
            synchronized (LocaleStore.class) {
                if (instance == null) {
                    instance = new LocaleStore();
                }
            }
        }
        return instance;
    }
}
