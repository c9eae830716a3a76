/*
 * Lazily creates the single FileStore on first use, checking twice around the class lock. The
 * field is volatile so other threads see the finished object.
 */
package app.message;

/**
 * The app's file store, one per process: the component graph hands it to the classes that it
 * injects.
 */
public class FileStore {
    public static volatile FileStore instance;

    public static FileStore getInstance() {
        if (instance == null) {
            synchronized (FileStore.class) {
                if (instance == null) {
                    instance = new FileStore();
                }
            }
        }
        return instance;
    }
}
