/*
 * Builds the single MigrationStore lazily, the first time getInstance runs.
 */
package app.message;

/**
 * The app's migration store, one per process: the component graph hands it to the classes that it
 * injects.
 */
public class MigrationStore {
    public static volatile MigrationStore instance;

    public static MigrationStore getInstance() {
        if (instance == null) {
            synchronized (MigrationStore.class) {
                // Second check inside the lock keeps two threads that both saw null from making
                // two stores.
                if (instance == null) {
                    instance = new MigrationStore();
                }
            }
        }
        return instance;
    }
}
