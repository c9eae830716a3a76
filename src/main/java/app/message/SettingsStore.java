/*
 * Holds one lazily made instance with double-checked locking; the volatile field makes the built
 * object visible to all threads.
 */
package app.message;

/**
 * The store of the picker settings; the gif pages hold it.
 */
public class SettingsStore {
    public static volatile SettingsStore instance;

    public static SettingsStore getInstance() {
        if (instance == null) {
            synchronized (SettingsStore.class) {
                if (instance == null) {
                    instance = new SettingsStore();
                }
            }
        }
        return instance;
    }
}
